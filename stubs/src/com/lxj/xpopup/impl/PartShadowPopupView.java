// Stand-in for XPopup's PartShadowPopupView: popup content right below its anchor view, the shadow covering only what lies below.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context, Gravity.TOP);
    }

    @Override
    protected int topOffset() {
        View anchor = a.anchorView;
        if (anchor == null) return 0;
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        return at[1] + anchor.getHeight();
    }
}
