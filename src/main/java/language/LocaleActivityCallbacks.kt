/*
 * Lifecycle callbacks that reapply the app language through CommonUtils.updateLocale whenever an
 * activity is created. Every other callback does nothing.
 */
package language

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bumptech.glide.CommonUtils

/** Puts the app language into each activity, and into the application, as the activity is created. */
class LocaleActivityCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Both the activity and its application are updated, so resources read through either context
     * use the same language. A null application is skipped rather than updated.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        CommonUtils.updateLocale(activity)
        activity.application?.let { CommonUtils.updateLocale(it) }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
