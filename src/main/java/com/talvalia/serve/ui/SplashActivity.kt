/*
 * Splash screen that starts SplashLoadTask with its loading dialog hidden and passes next, error
 * and retry events to SplashStateCallback instances. routeToNextScreen opens MainActivity for a
 * logged-in session and LoginActivity otherwise, then finishes the splash so back navigation
 * cannot return to it.
 */
package com.talvalia.serve.ui

import account.AccountStore
import app.apicache.DialogStyle
import app.theme.TitleBarConfig
import factory.SplashLoadTask
import factory.SplashStateCallback
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.AppScreen
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivitySplashBinding
import com.talvalia.serve.ui.login.LoginActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    companion object{
        /**
         * Exposed as a static method to Java callers, and takes the activity to open from and
         * finish.
         */
        @JvmStatic
        fun routeToNextScreen(activity: SplashActivity) {
            if (AccountStore.UserSession.isLoggedIn()) {
                AppScreen.open(activity,MainActivity::class.java)
            } else {
                AppScreen.open(activity,LoginActivity::class.java)
            }
            activity.finish()
        }
    }

    override fun initContent() {
        val loadState = AppHelper.request(this, SplashLoadTask(1, null))
        loadState.setDialogStyle(DialogStyle.HIDE)
        loadState.setOnNext(SplashStateCallback(this, 0))
        // The error and retry handlers are set on the state object returned by the request, not
        // through setters on the request.
        val stateConfig = loadState.state
        stateConfig.onError = SplashStateCallback(this, 1)
        stateConfig.onRetry = SplashStateCallback(this, 2)
    }

    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }


}
