// Stand-in for the CameraX capture library's CaptureLayout: the capture bar with the capture button, back, cancel and confirm buttons (their work is the app's CaptureClickListener) and a tip line.
package com.luck.lib.camerax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.camera.CaptureClickListener;
import com.luck.lib.camerax.R;
import com.luck.lib.camerax.listener.CaptureListener;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.listener.TypeListener;

public class CaptureLayout extends FrameLayout {
    public TypeListener b;
    public ClickListener c, d;
    public TextView g, h, o;
    private final TextView back;
    private final CaptureButton button;
    private CaptureListener capture;

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (120 * dp));
        button = new CaptureButton(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.topMargin = (int) (20 * dp);
        addView(button, lp);
        button.x = new CaptureListener() {
            @Override
            public void onTakePicture() {
                if (capture != null) capture.onTakePicture();
                showChoice();
            }

            @Override
            public void onRecordStart() {
                o.setVisibility(INVISIBLE);
                if (capture != null) capture.onRecordStart();
            }

            @Override
            public void onRecordEnd(long time) {
                if (capture != null) capture.onRecordEnd(time);
                showChoice();
            }

            @Override
            public void onRecordShort(long time) {
                o.setVisibility(VISIBLE);
                if (capture != null) capture.onRecordShort(time);
            }

            @Override
            public void onRecordTick(long millisLeft) {
                if (capture != null) capture.onRecordTick(millisLeft);
            }
        };
        back = side("\u2304", Gravity.CENTER_VERTICAL | Gravity.START, (int) (60 * dp), v -> {
            if (c != null) c.onClick();
        });
        g = side("\u2715", Gravity.CENTER_VERTICAL | Gravity.START, (int) (40 * dp), v -> {
            reset();
            new CaptureClickListener(this, 0).onClick(v);
        });
        h = side("\u2713", Gravity.CENTER_VERTICAL | Gravity.END, (int) (40 * dp), v -> {
            reset();
            new CaptureClickListener(this, 1).onClick(v);
        });
        g.setVisibility(GONE);
        h.setVisibility(GONE);
        o = new TextView(context);
        o.setTextColor(0xFF888888);
        o.setText(a(this));
        addView(o, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    private TextView side(String mark, int gravity, int margin, OnClickListener click) {
        TextView v = new TextView(getContext());
        v.setText(mark);
        v.setTextSize(28);
        v.setTextColor(0xFF888888);
        v.setGravity(Gravity.CENTER);
        v.setOnClickListener(click);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        lp.setMarginStart(margin);
        lp.setMarginEnd(margin);
        lp.topMargin = button.getLayoutParams() instanceof MarginLayoutParams
                ? ((MarginLayoutParams) button.getLayoutParams()).topMargin : 0;
        addView(v, lp);
        return v;
    }

    private void showChoice() {
        button.setVisibility(GONE);
        back.setVisibility(GONE);
        o.setVisibility(INVISIBLE);
        g.setVisibility(VISIBLE);
        h.setVisibility(VISIBLE);
    }

    private void reset() {
        button.reset();
        button.setVisibility(VISIBLE);
        back.setVisibility(VISIBLE);
        g.setVisibility(GONE);
        h.setVisibility(GONE);
        o.setText(a(this));
        o.setVisibility(VISIBLE);
    }

    public static String a(CaptureLayout layout) {
        int features = layout.button.features;
        int id = features == 1 ? R.string.picture_photo_camera
                : features == 2 ? R.string.picture_photo_recording : R.string.picture_photo_pictures;
        return layout.getContext().getString(id);
    }

    public void setCaptureListener(CaptureListener listener) {
        capture = listener;
    }

    public void setTypeListener(TypeListener listener) {
        b = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        c = listener;
    }

    public void setButtonFeatures(int features) {
        button.features = features;
        o.setText(a(this));
    }

    public void setButtonCaptureEnabled(boolean enabled) {
        button.setEnabled(enabled);
    }
}
