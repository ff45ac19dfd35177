/*
 * Routes onward whatever the outcome, but skips routing once the activity is finishing.
 */
package factory

import com.talvalia.serve.ui.SplashActivity

/**
 * Every outcome of the splash load (0 next, 1 fail, 2 error) goes on to the next screen.
 */
class SplashStateCallback(private val activity: SplashActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (!activity.isFinishing) SplashActivity.routeToNextScreen(activity)
    }
}
