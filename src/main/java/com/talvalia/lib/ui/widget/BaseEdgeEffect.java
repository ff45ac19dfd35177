/*
 * Adds left and right overscroll glows to a horizontally scrolling base view. pullEdges takes a
 * drag step, absorbEdges reads a fling's velocity from an OverScroller, and releaseEdges lets both
 * glows fade; each works from the inherited scrollOffset and scrollRange, treating an offset of 0
 * as the left end and -scrollRange as the right end. onDraw paints both glows and keeps requesting
 * frames while either still animates.
 */
package com.talvalia.lib.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EdgeEffect;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

public abstract class BaseEdgeEffect extends BaseScrollerView {
    public final EdgeEffect leftEdgeEffect;
    public final EdgeEffect rightEdgeEffect;

    public BaseEdgeEffect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.leftEdgeEffect = new EdgeEffect(context);
        this.rightEdgeEffect = new EdgeEffect(context);
        this.leftEdgeEffect.setColor(0xaaaaaaaa);
        this.rightEdgeEffect.setColor(0xaaaaaaaa);
    }

    @Override
    public final void pullEdges(float deltaX) {
        int range = this.scrollRange;
        EdgeEffect leftEdgeEffect = this.leftEdgeEffect;
        EdgeEffect rightEdgeEffect = this.rightEdgeEffect;

        // A zero range means nothing scrolls, so no glow is shown. Example: range 500, offset -20,
        // deltaX 30 gives 10, past the left end, so the left glow is pulled by 30 divided by the
        // width and the right glow is cleared.
        if (range != 0 && this.scrollOffset + deltaX >= 0) {
            leftEdgeEffect.onPull(deltaX / this.getWidth());
            rightEdgeEffect.finish();
        } else if (range != 0 && this.scrollOffset + deltaX <= -range) {
            rightEdgeEffect.onPull(-deltaX / this.getWidth());
            leftEdgeEffect.finish();
        }
    }

    @Override
    public final void absorbEdges(OverScroller scroller) {
        // A glow starts only when the fling sits exactly at an end and still moves faster than
        // 1000 pixels per second, and its size follows that velocity.
        if (this.scrollRange != 0
            && this.scrollOffset == 0
            && scroller.getCurrVelocity() > 1000) {
            this.leftEdgeEffect.onAbsorb((int) scroller.getCurrVelocity());
        } else if (this.scrollRange != 0
            && this.scrollOffset == -this.scrollRange
            && scroller.getCurrVelocity() > 1000) {
            this.rightEdgeEffect.onAbsorb((int) scroller.getCurrVelocity());
        }
    }

    @Override
    public final void releaseEdges(MotionEvent e) {
        this.leftEdgeEffect.onRelease();
        this.rightEdgeEffect.onRelease();
        super.releaseEdges(e);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // left edge
        canvas.save();
        // An edge effect draws along the top edge, so the canvas is turned and shifted to lay it
        // along the left side, which is why its width is the view height.
        canvas.rotate(-90);
        canvas.translate(-this.getHeight(), 0);
        EdgeEffect leftEdgeEffect = this.leftEdgeEffect;
        leftEdgeEffect.setSize(this.getHeight(), this.getWidth());
        boolean unfinishedLeft = leftEdgeEffect.draw(canvas);
        canvas.restore();
        // right edge
        canvas.save();
        canvas.rotate(90);
        canvas.translate(0, -this.getWidth());
        EdgeEffect rightEdgeEffect = this.rightEdgeEffect;
        rightEdgeEffect.setSize(this.getHeight(), this.getWidth());
        boolean unfinishedRight = rightEdgeEffect.draw(canvas);
        canvas.restore();

        // draw returns true while a glow is still animating, so another frame is requested until
        // both finish.
        if (unfinishedLeft || unfinishedRight) {
            this.postInvalidateOnAnimation();
        }
    }
}
