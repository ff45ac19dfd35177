/*
 * A ViewPager that can be locked, turned vertical or made to yield sideways drags. XML attributes
 * set its state: scrollable, true by default, gates both touch methods; orientation 2 selects
 * vertical paging; autoX makes interception compare horizontal and vertical movement from the down
 * point. Vertical paging mirrors each event's coordinates through swapXY before the base pager
 * sees them, so its horizontal logic follows vertical finger movement.
 */
package com.talvalia.lib.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.talvalia.lib.ui.R;

public class JViewPager extends ViewPager {
    public boolean    autoX;
    public boolean    scrollable;
    public int        orientation;
    public final PointF lastTouchPoint = new PointF();

    /**
     * Only enables scrolling; autoX stays false and orientation 0, so neither the vertical nor the
     * sideways-yielding path applies.
     */
    public JViewPager(Context context) {
        super(context);
        scrollable = true;
    }

    public JViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.JViewPager);
        autoX = arr.getBoolean(R.styleable.JViewPager_JAutoX, false);
        scrollable = arr.getBoolean(R.styleable.JViewPager_JScrollable, true);
        orientation = arr.getInt(R.styleable.JViewPager_JOrientation, 1);
        // 2 = vertical paging
        if (orientation == 2) {
            this.setPageTransformer(
                    false,
                    new DepthPageTransformer()
            );
        }
        arr.recycle();
    }

    /**
     * swap the x and y coordinates of the given event.
     */
    public final void swapXY(MotionEvent ev) {
        float width = this.getWidth();
        float height = this.getHeight();
        // Exchanges the axes, scaling each between the two sizes: on a 1080 by 1920 view, (540,
        // 480) becomes (270, 960). Applying it twice restores the original point.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!this.scrollable) {
            return false;
        }
        if (!this.autoX) {
            if (this.orientation == 2) {
                boolean intercept;
                // The second swap restores the event, so later handling of it sees the real
                // coordinates.
                swapXY(ev);
                intercept = super.onInterceptTouchEvent(ev);
                swapXY(ev);
                return intercept;
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        }
        // 横向移动大于纵向移动时不拦截
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN: {
            this.lastTouchPoint.x = ev.getRawX();
            this.lastTouchPoint.y = ev.getRawY();
            return super.onInterceptTouchEvent(ev);
        }
        case MotionEvent.ACTION_MOVE: {
            float deltaX = Math.abs(ev.getRawX() - this.lastTouchPoint.x);
            float deltaY = Math.abs(ev.getRawY() - this.lastTouchPoint.y);
            // Measured from the down point, not the last move: a drag from (100, 100) to (160,
            // 120) gives 60 against 20, so the pager leaves it to its children.
            if (deltaX > deltaY) {
                return false;
            }
            return super.onInterceptTouchEvent(ev);
        }
        default:
            return super.onInterceptTouchEvent(ev);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (this.scrollable) {
            if (orientation == 2) {
                swapXY(ev);
                return super.onTouchEvent(ev);
            } else {
                return super.onTouchEvent(ev);
            }
        } else {
            return false;
        }
    }
}
