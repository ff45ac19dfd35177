// Stand-in for Android-PickerView's WheelView: an empty view in the date picker's layout.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows no items and has no adapter or listeners.
 */
public class WheelView extends View {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
