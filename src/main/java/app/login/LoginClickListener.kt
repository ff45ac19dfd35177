/*
 * Routes the login screen's clicks and network results through one callable, with the
 * constructor's type code picking the branch. Click codes GET_CODE to LOGIN go to onViewClick. The
 * other codes handle a result and chain the next step, because each AppHelper.request registers a
 * new listener for its own result. The WeChat path runs REQUEST_LOGIN, GET_USER_BY_OPENID and then
 * SAVE_TOKEN, while the SMS path runs GET_CODE, SEND_CODE or CHECK_ACCOUNT and then
 * START_COUNTDOWN. State is shared through the activity's binding, its passwordLogin flag and its
 * countdownJob.
 */
package app.login

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.account.AppCache
import app.account.LiveDataHub
import app.platform.textString
import app.apicache.DialogStyle
import app.ui.util.hide
import app.ui.util.show
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.AppContext
import com.bumptech.glide.AppScreen
import com.talvalia.serve.entity.TokenEntity
import com.talvalia.serve.entity.User
import com.talvalia.serve.entity.WeChatUserInfo
import com.talvalia.serve.ui.MainActivity
import com.talvalia.serve.ui.complaint.ComplaintListActivity
import com.talvalia.serve.ui.login.BindPhoneActivity
import com.talvalia.serve.ui.login.LoginActivity
import com.talvalia.serve.ui.user.ForgetPasswordActivity
import com.talvalia.serve.ui.web.CommonWebActivity
import kotlinx.coroutines.launch
import kotlin.collections.mapOf

// One callback class for the login screen; `type` selects which handler runs.
class LoginClickListener(
    val activity: LoginActivity, val type: Int
) : Function1<Any?, Unit> {
    /**
     * Codes 5 through 14 must stay contiguous, because invoke forwards that whole range to
     * onViewClick.
     */
    companion object {
        private const val SAVE_TOKEN = 0
        private const val GET_USER_BY_OPENID = 1
        const val REQUEST_LOGIN = 2
        private const val SEND_CODE = 3
        private const val CHECK_ACCOUNT = 4
        const val GET_CODE = 5
        const val SWITCH_LOGIN_WAY = 6
        const val COMPLAINT = 7
        const val DISPLAY_PASSWORD = 8
        const val USER_AGREEMENT = 9
        const val PRIVACY_POLICY = 10
        const val CLOSE = 11
        const val CHECKBOX = 12
        const val FORGET_PASSWORD = 13
        const val LOGIN = 14
        private const val AFTER_REGISTER = 15
        private const val START_COUNTDOWN = 16
    }

    /**
     * p1 is cast to the type that each code expects, so a listener must only receive its own
     * request's result. Codes 5 to 14 need a non-null View.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            SAVE_TOKEN -> {
                val response = p1 as TokenEntity?
                AppCache.token = response?.token
                // The login flag and the result live data are set before MainActivity opens, and
                // then the login screen finishes.
                AppCache.isLogin = true
                LiveDataHub.resultLiveData.value = true
                AppScreen.open(activity, MainActivity::class.java)
                activity.finish()
            }

            GET_USER_BY_OPENID -> {
                val user = p1 as User?
                if (user?.id == null) {
                    activity.startActivity(Intent(activity, BindPhoneActivity::class.java))
                } else {
                    // A known user is submitted, and a SAVE_TOKEN listener stores the returned
                    // token.
                    AppHelper.request(activity, SubmitAccountInfoLambda(user))
                        .setOnNext(LoginClickListener(activity, SAVE_TOKEN))
                }
            }

            REQUEST_LOGIN -> {
                val info = p1 as WeChatUserInfo?
                AppHelper.request(activity, QueryUserByOpenidLambda(info))
                    .setOnNext(LoginClickListener(activity, GET_USER_BY_OPENID))
            }

            // In password mode an SMS goes only to a phone that has an account. For example, a
            // lookup that returns a user with an id sends the code and then starts the countdown.
            SEND_CODE -> {
                val user = p1 as User?
                if (user?.id == null) {
                    AppContext.toast("该手机号未注册")
                } else {
                    AppHelper.request(activity) { activity.CheckRegisteredCoroutine() }
                        .setOnNext(LoginClickListener(activity, START_COUNTDOWN))
                }
            }

            // Registration reverses the check, so the SMS is sent only when the phone has no
            // account yet.
            CHECK_ACCOUNT -> {
                val user = p1 as User?
                if (user?.id != null) {
                    AppContext.toast("该手机号已注册")
                } else {
                    AppHelper.request(activity) { activity.CheckRegisteredCoroutine() }
                        .setOnNext(LoginClickListener(activity, START_COUNTDOWN))
                }
            }

            in GET_CODE..LOGIN -> onViewClick(p1 as View)

            // After a successful register call the activity logs in and passes 1, where the
            // password login passes 0.
            AFTER_REGISTER -> activity.login(NavigateAfterLoginLambda(activity, 1))

            else -> {
                // Reached for START_COUNTDOWN after the SMS request succeeds, and swaps the
                // get-code button for the countdown label.
                activity.binding.getCode.hide()
                activity.binding.countDown.show()
                // The job is stored on the activity so that SWITCH_LOGIN_WAY can tell whether a
                // countdown is running. Because it runs in lifecycleScope, it is cancelled when
                // the activity is destroyed.
                activity.countdownJob = activity.lifecycleScope.launch { CountDownCoroutine2(activity) }
            }
        }
    }

    /**
     * The final branch covers LOGIN, which is the only forwarded code without its own case.
     */
    fun onViewClick(view: View) {
        when (type) {
            USER_AGREEMENT -> {
                val intent = Intent(activity, CommonWebActivity::class.java)
                intent.putExtra("title", "用户服务协议")
                intent.putExtra("url", System.getProperty("serve.api.url", "http://portal.example:11110") + "/userAgreement.html")
                activity.startActivity(intent)
            }

            PRIVACY_POLICY -> {
                val intent = Intent(activity, CommonWebActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", System.getProperty("serve.api.url", "http://portal.example:11110") + "/userPrivacy.html")
                activity.startActivity(intent)
            }


            FORGET_PASSWORD -> activity.startActivity(Intent(activity, ForgetPasswordActivity::class.java))

            CLOSE -> activity.finish()

            // The layout is built from the current flag before the flag flips, so each branch sets
            // up the opposite mode.
            SWITCH_LOGIN_WAY -> {
                if (!activity.passwordLogin) {
                    activity.binding.switchLoginWay.text = "去注册"
                    activity.binding.switchLoginWay.setFirstText("没有账号？")
                    activity.binding.getCode.hide()
                    activity.binding.passwordLayout.show()
                    activity.binding.codeLayout.hide()
                    activity.binding.login.text = "登录"
                } else {
                    activity.binding.switchLoginWay.text = "去登录"
                    activity.binding.switchLoginWay.setFirstText("已有账号？")
                    // The get-code button comes back only when no countdown is active, so a
                    // running countdown keeps its label.
                    if (activity.countdownJob == null || !activity.countdownJob!!.isActive)
                        activity.binding.getCode.show()
                    activity.binding.login.text = "注册"
                    activity.binding.passwordLayout.hide()
                    activity.binding.codeLayout.show()
                }
                activity.passwordLogin = !activity.passwordLogin
                activity.updateLoginButtons()
            }

            DISPLAY_PASSWORD -> {
                // The view's selected state is the show-password toggle: selected shows plain text
                // and unselected masks it.
                view.isSelected = !view.isSelected
                if (view.isSelected)
                    activity.binding.password.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                else activity.binding.password.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }

            COMPLAINT -> activity.startActivity(Intent(activity, ComplaintListActivity::class.java))


            // This selected state is the agreement consent that LOGIN checks before it sends
            // anything.
            CHECKBOX -> activity.binding.checkbox.isSelected =
                !activity.binding.checkbox.isSelected


            // Both lookups fetch the user by phone and differ only in their listener. SEND_CODE
            // requires an existing account and CHECK_ACCOUNT requires a new one.
            GET_CODE -> {
                if (activity.passwordLogin) {
                    AppHelper.request(activity) { activity.SendCodeCoroutine2() }
                        .setOnNext(LoginClickListener(activity, SEND_CODE))
                } else {
                    AppHelper.request(activity) { activity.CheckAccountCoroutine() }
                        .setOnNext(LoginClickListener(activity, CHECK_ACCOUNT))
                }
            }

            else -> {
                if (!activity.binding.checkbox.isSelected)
                    AppContext.toast("请先同意用户协议")
                else {
                    activity.binding.phone.textString()
                    // In password mode the activity logs in by itself, so the final branch runs
                    // only in code mode.
                    if (activity.passwordLogin) activity.login(NavigateAfterLoginLambda(activity, 0))
                    else if (activity.passwordLogin) AppContext.toast("请切换至验证码方式注册")
                    else {
                        val phone = activity.binding.phone.textString()
                        val password = activity.binding.password.textString()
                        val code = activity.binding.code.textString()
                        val map = if (activity.passwordLogin) {
                            if (password.length < 6) {
                                AppContext.toast("密码长度不能小于6位")
                                return
                            }
                            mapOf("type" to "1", "account" to phone, "password" to password)
                        } else {
                            // The code must be exactly six characters, so "12345" shows a toast
                            // and returns without a request.
                            if (code.length != 6) {
                                AppContext.toast("验证码长度为6位")
                                return
                            }
                            mapOf("type" to "0", "account" to phone, "code" to code)
                        }
                        val request = AppHelper.request(activity) { LoginRequestCoroutine(map) }
                        // A dialog shows while the request runs, and its result triggers
                        // AFTER_REGISTER.
                        request.setDialogStyle(DialogStyle.SHOW)
                        request.setOnNext(LoginClickListener(activity, AFTER_REGISTER))
                    }
                }
            }
        }
    }
}
