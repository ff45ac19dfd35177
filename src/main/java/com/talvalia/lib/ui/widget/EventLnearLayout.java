/*
 * Same interception switch as the frame layout variant, but onTouchEvent always returns true, so
 * this layout consumes every gesture that reaches it, whether or not interceptEvent is set. None
 * of those events bubble up to its parent's onTouchEvent, and the listener setters keep nothing.
 */
package com.talvalia.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventLnearLayout extends JLinearLayout {
    public boolean interceptEvent;

    public EventLnearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        event.getAction();
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.interceptEvent) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 交互拦截事件
     */
    public void setInterceptEvent(boolean interceptEvent) {
        this.interceptEvent = interceptEvent;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN as well makes this layout the target for the rest of the
        // gesture whenever no child takes it.
        return true;
    }

    /**
     * 空实现，不保存监听器
     */
    @SuppressWarnings("unused")
    public void setOnTouchEvent(OnLinearTouchListener listener) {
    }

    /**
     * 空实现，不保存监听器
     */
    @SuppressWarnings("unused")
    public void setOnDownListener(OnLinearDownListener listener) {
    }
}
