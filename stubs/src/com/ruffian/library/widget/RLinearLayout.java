// Stand-in for RWidgetHelper's RLinearLayout: a plain LinearLayout.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {
    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
