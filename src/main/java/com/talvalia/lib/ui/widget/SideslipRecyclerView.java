/*
 * Closes the SideslipView held in the shared static SideslipView.activeView when a new touch lands
 * above or below it, before the list handles the touch.
 */
package com.talvalia.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SideslipRecyclerView extends JRecyclerView {
    public SideslipRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        final int id = ev.getAction();
        switch (id) {
        case MotionEvent.ACTION_DOWN: { // 手指按下时的坐标
            SideslipView activeView = SideslipView.activeView;
            if (activeView != null) {
                int[] location = new int[2];
                activeView.getLocationInWindow(location);
                int top = location[1];
                int height = SideslipView.activeView.getHeight();
                final float rawY = ev.getRawY();
                // Only the vertical span is compared. A touch outside it closes the row, clears
                // the shared reference and returns false, so this list gets nothing more from that
                // gesture; a touch inside goes on to normal dispatch.
                if (rawY < top || rawY > top + height) {
                    SideslipView.activeView.animateClose();
                    SideslipView.activeView = null;
                    return false;
                }
            }
        }
        break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
