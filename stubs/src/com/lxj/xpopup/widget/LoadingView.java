// Stand-in for XPopup's LoadingView: a spinner of twelve fading spokes turning while shown.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF9B9B9B);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
        paint.setStrokeWidth(radius / 6f);
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(255 * (i + 1) / 12);
            canvas.save();
            canvas.rotate((step + i) * 30f, cx, cy);
            canvas.drawLine(cx, cy - radius / 2f, cx, cy - radius + radius / 6f, paint);
            canvas.restore();
        }
        if (isShown()) {
            step = (step + 1) % 12;
            postInvalidateDelayed(80);
        }
    }
}
