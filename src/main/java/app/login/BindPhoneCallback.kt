/*
 * Routes bind-phone screen events through one function object whose kind picks the action. Kind 3
 * requests an SMS code and chains a kind-2 instance that starts the countdown; kind 4 runs the
 * bind check; kind 1 completes login; other kinds submit the bind.
 */
package app.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.AppContext
import com.bumptech.glide.AppScreen
import com.talvalia.serve.entity.TokenEntity
import com.talvalia.serve.ui.MainActivity
import com.talvalia.serve.ui.login.BindPhoneActivity
import app.account.AppCache
import app.account.LiveDataHub
import kotlinx.coroutines.launch

/** Callbacks and click handlers of [BindPhoneActivity], selected by [kind]. */
class BindPhoneCallback(
    private val activity: BindPhoneActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                // A null p1 leaves a null token yet still marks the user logged in.
                AppCache.token = (p1 as TokenEntity?)?.token
                AppCache.isLogin = true
                LiveDataHub.resultLiveData.value = true
                AppScreen.open(activity, MainActivity::class.java)
                activity.finish()
            }

            3 -> onClick(p1 as View)
            4 -> onClick(p1 as View)
            else -> handle(p1)
        }
    }

    private fun onClick(view: View) {
        // kind 3 requests a code; any other kind runs CheckBindPhoneLambda in lifecycleScope.
        when (kind) {
            // Request a code, then start the countdown on success
            3 -> AppHelper.request(activity, { sendCodeCoroutine(activity) }).setOnNext(BindPhoneCallback(activity, 2))

            else -> activity.lifecycleScope.launch(block = CheckBindPhoneLambda(activity))
        }
    }

    private fun handle(p1: Any?) {
        when (kind) {
            0 -> BindPhoneActivity.submitBind(activity)
            2 -> {
                // The button stays disabled until countDownCoroutine re-enables it after the last
                // tick; the launched job is kept in countdownJob.
                activity.binding.getCode.setEnabled(false)
                activity.countdownJob = activity.lifecycleScope.launch { countDownCoroutine(activity) }
            }

            else -> {
                // Reached for any kind other than 0 through 4, for example 5: shows a success
                // toast and then submits the bind.
                AppContext.toast("绑定成功")
                BindPhoneActivity.submitBind(activity)
            }
        }
    }
}
