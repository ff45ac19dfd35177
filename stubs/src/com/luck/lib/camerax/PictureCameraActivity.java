// Stand-in for the CameraX capture library's PictureCameraActivity: the capture screen (a CustomCameraView), handing its intent back as the result.
package com.luck.lib.camerax;

import android.app.Activity;
import android.os.Bundle;

import callback.PictureCallbackImpl;

public class PictureCameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomCameraView camera = new CustomCameraView(this, null);
        camera.B = new PictureCallbackImpl(this);
        setContentView(camera);
    }

    public static void n(Activity activity) {
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
