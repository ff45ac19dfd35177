// Stand-in for the CameraX capture library's CustomCameraView: there is no camera here, so a blank preview, a capture that is a plain placeholder picture, the captured-image view, the flash mode and the capture bar.
package com.luck.lib.camerax;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.click.ClickHandler;
import app.ui.RecordingHolder;
import com.luck.lib.camerax.widget.CaptureLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Finds its Activity by unwrapping ContextWrappers, then stacks a black view, a hidden ImageView,
 * a flash label and a CaptureLayout bar whose left button finishes that activity. Unlike the
 * library, which captures through CameraX, takePictures saves a flat-colour JPEG the size of the
 * view (at least 1×1) in the cache folder, puts the file's Uri into the activity intent's
 * EXTRA_OUTPUT and shows the picture.
 */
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
        // Captures are kept in the app's own pictures folder.
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (pictures != null) i = pictures.getAbsolutePath();
        F = new View(context);
        F.setBackgroundColor(Color.BLACK);
        addView(F, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        E = new ImageView(context);
        E.setVisibility(INVISIBLE);
        addView(E, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        flash = new TextView(context);
        flash.setTextColor(Color.WHITE);
        flash.setOnClickListener(new ClickHandler(this, 10));
        addView(flash, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        CaptureLayout bar = new CaptureLayout(context, null);
        bar.setButtonFeatures(1);
        bar.setCaptureListener(new RecordingHolder(this, 1));
        bar.setTypeListener(new RecordingHolder(this, 1));
        bar.setLeftClickListener(() -> T.finish());
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        o();
    }

    public static boolean a(CustomCameraView view) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && TextUtils.isEmpty(view.i);
    }

    /** Takes a picture: a plain placeholder of the preview's size, shown and put as the screen's output. */
    public void takePictures() {
        Bitmap shot = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.rgb(0x3A, 0x7B, 0xD5));
        File file = new File(getContext().getCacheDir(), "CAMERA_" + System.currentTimeMillis() + r);
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        T.getIntent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        ((ImageView) E).setImageBitmap(shot);
        E.setVisibility(VISIBLE);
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
