/*
 * Draws white vertical bars whose heights bounce between random per-bar limits. A non-zero size
 * rebuilds the bars; while animating is true, each onDraw posts run about 16 ms later, and run
 * steps every bar and invalidates, which draws again. stopAnim and detaching end the loop.
 */
package com.talvalia.lib.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talvalia.lib.ui.R;

import java.util.ArrayList;
import java.util.Random;

public class VoiceAnimView extends View implements Runnable {
    public final Paint linePaint;
    public boolean animating;
    public final float lineWidth;
    public final float lineGap;
    public float fullHeight;
    public float baseHeight;
    @Nullable public ArrayList<VoiceBar> bars;

    public VoiceAnimView(Context context, @Nullable AttributeSet set) {
        super(context, set);

        TypedArray a = context.obtainStyledAttributes(set, R.styleable.VoiceAnimView);
        lineWidth = a.getDimension(R.styleable.VoiceAnimView_JLineWidth, com.bumptech.glide.CommonUtils.mmToPx(3));
        lineGap = a.getDimension(R.styleable.VoiceAnimView_JLineGap, com.bumptech.glide.CommonUtils.mmToPx(3));
        a.recycle();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(0xFFFFFFFF);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void createBars() {
        this.bars = new ArrayList<VoiceBar>();

        // One bar per lineGap plus lineWidth of width, plus one: width 300 and 6 px per bar give
        // 51.
        int count = (int) (getMeasuredWidth() / (lineGap + lineWidth) + 1);
        Random random = new Random();
        for (int i = 0; i < count; i++) {
            VoiceBar bar = new VoiceBar();
            bar.step = random.nextInt(5) + 2; //2~6
            bar.height = baseHeight;
            // maxHeight is 80 to 99 percent of full height, minHeight 70 to 149 percent of
            // baseHeight.
            bar.maxHeight = (random.nextInt(20) + 80) / 100.0F * fullHeight;
            bar.minHeight = (random.nextInt(80) + 70) / 100.0F * baseHeight;
            bar.rising = random.nextBoolean();
            bars.add(bar);
        }

        invalidate();
    }

    @Override public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // No bars are built for a zero width or height.
        if (w * h == 0) return;

        baseHeight = h * 0.25f;
        fullHeight = h * 1f;
        createBars();
    }

    /** Stops the bars where they are. */
    public final void stopAnim() {
        animating = false;
        removeCallbacks(this);
    }

    @Override public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag stops the next draw from posting; a step already posted still runs
        // once.
        animating = false;
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bars != null && bars.size() > 1) {
            for (int i = 1; i < bars.size(); i++) {
                // Bar 0 is never drawn; with width 300 and 51 bars, bar i sits at 6i, the last at
                // 300.
                int startX = (getWidth() / (bars.size() - 1)) * i;
                float startY = getHeight() / 2 - bars.get(i).height / 2;
                float endY = getHeight() / 2 + bars.get(i).height / 2;
                canvas.drawLine(startX, startY, startX, endY, linePaint);
            }
        }

        if (animating) {
            // Each frame schedules the next, 1000/60 being 16 ms in integer math.
            postDelayed(this, 1000 / 60);
        }
    }

    @Override public final void run() {
        // Starts at 1 like onDraw; bars passing maxHeight turn down with a new step, bars under
        // minHeight turn up.
        for (int i = 1; i < bars.size(); i++) {
            VoiceBar bar = bars.get(i);
            bar.height += bar.rising ? bar.step : -bar.step;
            Random random = new Random();
            if (bar.height > bar.maxHeight) {
                bar.height = bar.maxHeight;
                bar.rising = false;
                bar.step = random.nextInt(5) + 2; //2~6
            }
            if (bar.height < bar.minHeight) {
                bar.height = bar.minHeight;
                bar.rising = true;
            }
        }

        invalidate();
    }
}
