// Stand-in for RWidgetHelper's RView: a plain View.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RView extends View {
    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
