/*
 * Only the resume callback acts. Each time any activity comes to the foreground, it shows a dialog
 * with appModel.remindMessage and a single exit button that uses IndexedClickListener(1). Every
 * other callback is empty.
 */
package app.security

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Bundle
import com.talvalia.lib.core.check.AppModel

class ForceExitCallbacks(val appModel: AppModel) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        val texts = appModel.remindMessage
        // Because this runs on every resume, coming back to an activity shows the dialog again.
        // setCancelable(false) stops the back key or an outside touch from closing it.
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage(texts)
            .setPositiveButton("退出", IndexedClickListener(1))
            .setCancelable(false)
            .show()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }
}
