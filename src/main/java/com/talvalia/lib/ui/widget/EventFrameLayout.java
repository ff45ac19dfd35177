/*
 * A frame layout that can take every touch away from its children: while interceptEvent is true,
 * onInterceptTouchEvent claims each gesture, so children get none and the events go to this
 * layout's own onTouchEvent, which keeps the default handling. The listener setters accept a
 * listener and keep nothing.
 */
package com.talvalia.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventFrameLayout extends JFrameLayout {
    public boolean interceptEvent;

    public EventFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        event.getAction();
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Read on every event, so turning the flag on mid-gesture takes over from the next event,
        // and the child then receives a cancel.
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
        return super.onTouchEvent(event);
    }

    /**
     * 空实现，不保存监听器
     */
    @SuppressWarnings("unused")
    public void setOnTouchEvent(OnFrameTouchListener listener) {
    }

    /**
     * 空实现，不保存监听器
     */
    @SuppressWarnings("unused")
    public void setOnDownListener(OnFrameDownListener listener) {
    }
}
