/*
 * Draws a pill toggle with optional on and off labels and animates its round thumb across on click
 * or setEnabled. A 100 ms linear animation moves thumbProgress from 0 to 1 away from the current
 * side; only at its end is checked flipped and progress reset, and isEnabled reports checked.
 * onDraw paints the off pill, an on-coloured pill up to the thumb, then the thumb.
 */
package com.talvalia.lib.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.talvalia.lib.ui.R;

public class SwitchView extends View implements View.OnClickListener{
    public float thumbX;
    public float thumbProgress;
    public boolean checked;
    public boolean clickIntercepted;
    public final Paint bgPaint;
    public final RectF bounds;
    public final Paint thumbPaint;
    public final TextPaint textPaint;
    public final ValueAnimator animator;
    public final int offBgColor;
    public final int onBgColor;
    public final int btnColor;
    public final int textColor;
    @Nullable public final String onText;
    @Nullable public final String offText;
    public final float textSize;
    public final float padding;
    public int halfHeight;

    public SwitchView(Context context, @Nullable AttributeSet set) {
        super(context, set);

        ValueAnimator.AnimatorUpdateListener onAnimationUpdate = new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                thumbProgress = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        };
        Animator.AnimatorListener onAnimationEnd = new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Until this flip, checked still names the side the thumb is leaving.
                checked = !checked;
                thumbProgress = 0f;
            }
        };

        TypedArray a = context.obtainStyledAttributes(set, R.styleable.SwitchView);
        onBgColor = a.getColor(R.styleable.SwitchView_JONBgColor, 0xFF1392FD);
        offBgColor = a.getColor(R.styleable.SwitchView_JOFFBgColor, 0xFFCECECE);
        btnColor = a.getColor(R.styleable.SwitchView_JBtnColor, 0xFFFFFFFF);
        textColor = a.getColor(R.styleable.SwitchView_JTextColor, 0xFF000000);
        onText = a.getString(R.styleable.SwitchView_JONText);
        offText = a.getString(R.styleable.SwitchView_JOFFText);
        // Dimension defaults are raw pixels, 22 for text size and 3 for the thumb inset.
        textSize = a.getDimension(R.styleable.SwitchView_JTextSize, 22.0F);
        padding = a.getDimension(R.styleable.SwitchView_JPadding, 3.0F);
        checked = a.getBoolean(R.styleable.SwitchView_JEnable, false);
        a.recycle();

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setAntiAlias(true);
        bounds = new RectF();
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(btnColor);
        thumbPaint.setStyle(Paint.Style.FILL);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(100);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(onAnimationUpdate);
        animator.addListener(onAnimationEnd);

        setOnClickListener(this);
    }

    @Override public final boolean isEnabled() {
        return checked;
    }

    @Override public void setEnabled(boolean enabled) {
        // If checked differs from enabled it already equals !enabled, and the animation end flips
        // it to enabled.
        if (this.checked != enabled) {
            this.checked = !enabled;
            animator.start();
        }
    }

    public void setInterceptClick(boolean intercept) {
        this.clickIntercepted = intercept;
    }

    public void setOnSwitchStateChangeListener(@Nullable SwitchStateListener l) {

    }

    @Override public final void onClick(View v) {
        // Ignoring clicks mid-animation keeps one flip per animation; setInterceptClick blocks
        // only clicks, not setEnabled.
        if (!animator.isRunning() && !clickIntercepted) {
            animator.start();
        }
    }

    @Override public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // halfHeight is the thumb's centre y and radius base; it stays 0 until the first size
        // change.
        this.halfHeight = h / 2;
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bgPaint.setColor(offBgColor);
        bounds.set(0f, 0f, getWidth(), getHeight());
        canvas.drawRoundRect(bounds, bounds.centerY(), bounds.centerY(), bgPaint);

        if (offText != null) {
            // Off label centred right of a left-end thumb: width 200 and height 60 give x 130; the
            // negative ascent lowers the baseline to centre the text.
            float cx = getWidth() - (getWidth() - getHeight()) / 2;
            float cy = halfHeight - (textPaint.ascent() - textPaint.baselineShift) / 2.f;
            canvas.drawText(offText, cx, cy, textPaint);
        }

        if (checked) {
            // With width 200 and height 60, progress 0 puts the thumb at 170 checked or 30
            // unchecked, and 0.5 puts it at 100 in both.
            thumbX = getWidth() - (getWidth() - getHeight()) * thumbProgress - halfHeight;
        } else {
            thumbX = halfHeight + (getWidth() - getHeight()) * thumbProgress;
        }
        // The on fill is skipped when the thumb rests at the left end; otherwise it runs to the
        // thumb's right edge.
        if (thumbX != halfHeight) {
            bgPaint.setColor(onBgColor);
            bounds.right = this.thumbX + halfHeight;
            canvas.drawRoundRect(bounds, bounds.centerY(), bounds.centerY(), bgPaint);
            if (onText != null) {
                // On label centred left of a right-end thumb: width 200 and height 60 give x 70.
                float cx = (getWidth() - getHeight()) / 2;
                float cy = halfHeight - (textPaint.ascent() - textPaint.baselineShift) / 2.f;
                canvas.drawText(onText, cx, cy, textPaint);
            }
        }

        // Radius is half the height minus padding, leaving a padding-wide rim of background.
        canvas.drawCircle(thumbX, halfHeight, halfHeight - padding, thumbPaint);
    }
}
