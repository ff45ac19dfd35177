/*
 * Gives activities that implement ConfigurableActivity an ActivityInterceptor strategy as they are
 * created, using the application-wide lifecycle callbacks, and leaves every other callback as an
 * empty override. The class acts only after an Application registers it, and then it sees each
 * activity created afterwards, never those already running.
 */
package app.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import interceptor.ActivityInterceptor
import com.talvalia.lib.base.BaseActivity

class ActivityInterceptorInstaller : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // The cast assumes each ConfigurableActivity also extends BaseActivity; one that does not
        // fails here with a ClassCastException.
        if (activity is ConfigurableActivity) {
            (activity as BaseActivity<*>).strategy = ActivityInterceptor(1)
        }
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

    /**
     * The Pre and Post callbacks are default methods on this interface, overridden here as no-ops,
     * so onActivityCreated stays the only hook that acts.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPreStarted(activity: Activity) {
    }

    override fun onActivityPostStarted(activity: Activity) {
    }

    override fun onActivityPreResumed(activity: Activity) {
    }

    override fun onActivityPostResumed(activity: Activity) {
    }

    override fun onActivityPrePaused(activity: Activity) {
    }

    override fun onActivityPostPaused(activity: Activity) {
    }

    override fun onActivityPreStopped(activity: Activity) {
    }

    override fun onActivityPostStopped(activity: Activity) {
    }

    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityPreDestroyed(activity: Activity) {
    }

    override fun onActivityPostDestroyed(activity: Activity) {
    }
}
