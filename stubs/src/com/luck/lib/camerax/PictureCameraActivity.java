// Stand-in for the CameraX capture library's PictureCameraActivity: the capture screen, handing its intent back as the result.
package com.luck.lib.camerax;

import android.app.Activity;

public class PictureCameraActivity extends Activity {
    public static void n(Activity activity) {
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
