// Stand-in for the CameraX capture library's CustomCameraView: there is no camera here, so a blank preview, the captured-image view and the flash mode.
package com.luck.lib.camerax;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomCameraView extends FrameLayout {
    private static final int FLASH_AUTO = 33, FLASH_ON = 34, FLASH_OFF = 35;

    public int a = FLASH_OFF;
    public int w;
    public Activity T;
    public Object B;
    public String m, s = "image/jpeg", u = "video/mp4", r = ".jpg", i;
    public View E, F;
    private final TextView flash;

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                T = (Activity) c;
                break;
            }
        }
        F = new View(context);
        F.setBackgroundColor(Color.BLACK);
        addView(F, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        E = new ImageView(context);
        E.setVisibility(INVISIBLE);
        addView(E, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        flash = new TextView(context);
        flash.setTextColor(Color.WHITE);
        addView(flash, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        o();
    }

    public static boolean a(CustomCameraView view) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && TextUtils.isEmpty(view.i);
    }

    public boolean m() {
        return E.getVisibility() == VISIBLE;
    }

    public void n() {
        E.setVisibility(INVISIBLE);
        F.setAlpha(1f);
    }

    public void o() {
        flash.setText(a == FLASH_AUTO ? "AUTO" : a == FLASH_ON ? "ON" : "OFF");
    }

    public void p() {
        F.setAlpha(0f);
    }
}
