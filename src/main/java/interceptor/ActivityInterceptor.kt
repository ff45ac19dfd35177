/*
 * Wraps DialogX's WaitDialog so that screens show and hide one loading dialog through a shared
 * instance.
 */
package interceptor

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.base.ModeStrategy
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * Mode 0 leaves an activity's locale and density alone, mode 1 applies both. The instance kept in
 * registry.Registry shows and hides the loading dialog.
 */
class ActivityInterceptor(@JvmField val mode: Int = 0) : ModeStrategy {

    fun showLoading() {
        WaitDialog.show("加载中...")
    }

    fun hideLoading(activity: AppCompatActivity) {
        // The cast hands WaitDialog.dismiss the plain Activity type it takes.
        WaitDialog.dismiss(activity as Activity)
    }
}
