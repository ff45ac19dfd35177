/*
 * Holds a horizontal offset that subclasses draw from, moved by the finger and by an OverScroller.
 * A down stops any fling. A move shifts scrollOffset by the finger's travel, clamped to the range.
 * An up or cancel may start a fling, which computeScroll then steps each frame. The
 * VelocityTracker exists only from a gesture's first event to its up or cancel.
 */
package com.talvalia.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

/**
 * A view that scrolls its content sideways by drag and fling: scrollOffset runs from 0 (left end)
 * down to -scrollRange (right end), and subclasses draw with it. The edge hooks get the pulls past
 * an end, the fling arriving at one and the release.
 */
public abstract class BaseScrollerView extends View {
    /**
     * Set by the subclass; every clamp keeps scrollOffset between -scrollRange and 0.
     */
    public int scrollRange;
    public int scrollOffset;
    public final OverScroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastX;

    public BaseScrollerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void pullEdges(float deltaX) {
    }

    public void absorbEdges(OverScroller scroller) {
    }

    /** Flings on with the speed the finger had when it left. */
    public void releaseEdges(MotionEvent e) {
        // Gives pixels per second, capped at the system maximum. This must run before onTouchEvent
        // recycles the tracker.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        int velocity = (int) velocityTracker.getXVelocity();
        // A slower release starts no fling and leaves the offset where the drag put it.
        if (Math.abs(velocity) > minFlingVelocity) {
            scroller.fling(scrollOffset, 0, velocity, 0, -scrollRange, 0, 0, 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                // Stops scrolling parents from taking over the rest of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - lastX;
                lastX = event.getX();
                // The hook gets the raw delta before the clamp, so it can tell how far the finger
                // went past an end.
                pullEdges(deltaX);
                // Example: range 300, offset -290, delta -30 gives -320, which is clamped to -300.
                scrollOffset = (int) Math.max(-scrollRange, Math.min(0, scrollOffset + deltaX));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseEdges(event);
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Frames stop once the scroller reports that it has finished or was aborted.
        if (scroller.computeScrollOffset()) {
            scrollOffset = Math.max(-scrollRange, Math.min(0, scroller.getCurrX()));
            // Arrived at the end the fling heads for.
            if (scrollOffset == scroller.getFinalX() && (scrollOffset == 0 || scrollOffset == -scrollRange)) {
                absorbEdges(scroller);
                scroller.abortAnimation();
            }
            postInvalidateOnAnimation();
        }
    }
}
