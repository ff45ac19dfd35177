/*
 * Handles two events for a RecordingActivity: the result of a permission request and a click that
 * cancels.
 */
package app.ui

import app.permission.PermissionCallback
import app.platform.startActivityForResultSafely
import com.bumptech.glide.CommonUtils
import com.luck.lib.camerax.listener.ClickListener
import com.google.gson.internal.bind.ActivityStarter
import com.talvalia.lib.ui.common.RecordingActivity

/**
 * [RecordingActivity] 的权限与取消回调
 */
class RecordingActivityListener(
    val activity: RecordingActivity
) : ClickListener, PermissionCallback {

    /**
     * Only a denial acts: it starts the intent from CommonUtils.getApplicationDetailsIntent for
     * the refused permissions with request code 1025, so the activity can match the result; a
     * grant does nothing.
     */
    override fun onResult(permissions: ArrayList<String>, allowed: Boolean) {
        if (!allowed) {
            val intent = CommonUtils.getApplicationDetailsIntent(activity, permissions)
            startActivityForResultSafely(ActivityStarter(activity), intent, 1025)
        }
    }

    override fun onClick() {
        // Cancelling simply closes the recording screen.
        activity.finish()
    }
}
