package callback

import android.app.Activity

/**
 * The camera view's listener (CustomCameraView.B): the camera screen that hands a confirmed
 * capture back (PictureCameraActivity.n).
 */
class PictureCallbackImpl(@JvmField val activity: Activity)
