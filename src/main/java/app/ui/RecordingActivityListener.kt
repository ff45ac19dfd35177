package app.ui

import app.capture.CaptureCallback
import app.platform.PermissionCallback
import app.platform.PermissionUtils
import app.platform.PlatformUtils
import com.google.gson.internal.bind.q_2
import com.talvalia.lib.ui.common.RecordingActivity

/**
 * [RecordingActivity] 的权限与取消回调
 */
class RecordingActivityListener(
    private val activity: RecordingActivity
) : CaptureCallback, PermissionCallback {

    override fun onPermissionResult(permissions: ArrayList<String>, allowed: Boolean) {
        // Only a refusal opens the settings screen; granted permissions need nothing here.
        if (!allowed) {
            val intent = PermissionUtils.settingsIntent(activity, permissions)
            // Request code 1025 identifies the result coming back from the settings screen.
            PlatformUtils.startActivityForResultSafely(q_2(activity), intent, 1025)
        }
    }

    override fun onCancel() {
        activity.finish()
    }
}
