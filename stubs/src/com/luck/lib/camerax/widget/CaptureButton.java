// Stand-in for the CameraX capture library's CaptureButton: tap to take a picture, hold to record, with a progress ring.
package com.luck.lib.camerax.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.luck.lib.camerax.listener.CaptureListener;

public class CaptureButton extends View {
    static final int IDLE = 1, PRESSED = 2, RECORDING = 4, TAKEN = 5;
    private static final int MIN_RECORD = 1500;

    public int a = IDLE;
    public float o, p, r;
    public int s = 60000;
    public int u;
    public CaptureListener x;
    public CountDownTimer y;
    int features = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final Runnable longPress = () -> {
        if (a != PRESSED) return;
        a = RECORDING;
        u = 0;
        resize(1f, 0.5f);
        if (x != null) x.onRecordStart();
        y.start();
    };

    public CaptureButton(Context context) {
        super(context);
        y = new CountDownTimer(s, s / 360) {
            @Override
            public void onTick(long left) {
                u = (int) (s - left);
                r = 360f - left * 360f / s;
                invalidate();
                if (x != null) x.onRecordTick(left);
            }

            @Override
            public void onFinish() {
                c();
            }
        };
    }

    private void resize(float outer, float inner) {
        float half = Math.min(getWidth(), getHeight()) / 2f;
        o = half * outer;
        p = o * inner;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthSpec), resolveSize(size, heightSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        resize(a == RECORDING ? 1f : 0.75f, a == RECORDING ? 0.5f : 0.75f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xEEDDDDDD);
        canvas.drawCircle(cx, cy, o, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, p, paint);
        if (a == RECORDING) {
            float stroke = o / 12f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(0xFF00BF5F);
            arc.set(cx - o + stroke / 2, cy - o + stroke / 2, cx + o - stroke / 2, cy + o - stroke / 2);
            canvas.drawArc(arc, -90, r, false, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (a != IDLE) return false;
                a = PRESSED;
                if ((features & 2) != 0) postDelayed(longPress, 500);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                if (a == RECORDING) {
                    c();
                } else if (a == PRESSED) {
                    boolean take = (features & 1) != 0 && event.getActionMasked() == MotionEvent.ACTION_UP;
                    a = take ? TAKEN : IDLE;
                    if (take && x != null) x.onTakePicture();
                }
                return true;
            default:
                return true;
        }
    }

    public void c() {
        y.cancel();
        a = IDLE;
        r = 0;
        resize(0.75f, 0.75f);
        if (x == null) return;
        if (u < MIN_RECORD) x.onRecordShort(u); else x.onRecordEnd(u);
    }

    void reset() {
        a = IDLE;
        r = 0;
        resize(0.75f, 0.75f);
    }
}
