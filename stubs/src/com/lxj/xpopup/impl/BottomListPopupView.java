// Stand-in for XPopup's BottomListPopupView: a bottom popup whose content layout is y (item layout z, checked position E).
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

public class BottomListPopupView extends BottomPopupView {
    public int E = -1;
    public int y;
    public int z;

    public BottomListPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return y;
    }
}
