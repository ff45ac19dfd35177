/*
 * Login screen that supports phone plus SMS code or phone plus password, switched by
 * passwordLogin. initContent wires click listeners and text watchers, and it shows a privacy
 * dialog when AppCache.isPrivacyHint is false. It also observes loadingLiveData.
 * updateLoginButtons derives the enabled state of the login and get-code buttons from the field
 * contents. login validates the lengths and builds a request map typed "1" for password or "0" for
 * code. The result goes to the caller's function through CallbackDispatcher.
 */
package com.talvalia.serve.ui.login

import android.text.Spannable
import android.text.SpannableString
import app.account.AppCache
import app.account.LiveDataHub
import app.apicache.DialogStyle
import app.base.CallbackDispatcher
import app.base.CallbackObserver
import app.login.LoginClickListener
import app.login.LoginTextWatcher
import app.login.PrivacyPolicySpan
import app.login.SubmitMapRequestLambda
import app.login.ViewClickLambda
import app.platform.textString
import app.theme.TitleBarConfig
import app.ui.util.expandClickArea
import com.blankj.utilcode.util.AppHelper
import com.blankj.utilcode.util.RegexCheck
import com.bumptech.glide.AppContext
import com.bumptech.glide.CommonUtils
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityLoginBinding
import com.talvalia.serve.entity.DialogClickHandler
import com.kongzue.dialogx.dialogs.MessageDialog
import kotlinx.coroutines.Job

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * false means code login and true means password login. Both updateLoginButtons and login
     * branch on this flag.
     */
    var passwordLogin = false

    var countdownJob: Job? = null

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume so the buttons match any text already in the fields.
        updateLoginButtons()
    }

    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }

    override fun initContent() {
        binding.back.expandClickArea(0, LoginClickListener(this, LoginClickListener.CLOSE))

        binding.phone.addTextChangedListener(LoginTextWatcher(this, 0))
        binding.code.addTextChangedListener(LoginTextWatcher(this, 1))
        binding.password.addTextChangedListener(LoginTextWatcher(this, 2))
        binding.checkbox.expandClickArea(CommonUtils.mmToPx(5), LoginClickListener(this, LoginClickListener.CHECKBOX))
        binding.forgetPassword.expandClickArea(0, LoginClickListener(this, LoginClickListener.FORGET_PASSWORD))
        binding.login.expandClickArea(0, LoginClickListener(this, LoginClickListener.LOGIN))


        // The dialog is shown only while the flag is false. Setting the flag is left to the dialog
        // button handlers.
        if (!AppCache.isPrivacyHint) {
            val content = SpannableString(
                "尊敬的用户：\n\n" +
                        "欢迎使用本应用！为了向您提供更优质的服务，我们集成了以下第三方 SDK：\n" +
                        "- 友盟统计（用于分析应用使用情况）\n" +
                        "- 微信 SDK（用于实现微信登录、分享功能）\n\n" +
                        "我们可能会收集设备信息（如 ANDROID-ID、OAID）及使用行为数据，用于分析和提升服务体验。详细信息请参阅我们的《隐私政策》。\n\n" +
                        "请您在使用前阅读并同意隐私政策。如果您不同意，可以选择拒绝退出。"
            )

            val privacyLink = "《隐私政策》"
            // indexOf returns -1 if the link text is missing from the content, and the check below
            // then skips the span rather than passing a negative start.
            val linkStart = content.indexOf(privacyLink)
            if (linkStart != -1) {
                // The span runs from linkStart for privacyLink.length characters, covering exactly
                // the bracketed title. Exclusive-exclusive means text typed at either edge is not
                // added to it.
                content.setSpan(
                    PrivacyPolicySpan(this@LoginActivity),
                    linkStart,
                    linkStart + privacyLink.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            MessageDialog.show("隐私政策", content, "同意并继续", "拒绝退出").also {
                // The cancel and OK buttons get DialogClickHandler indices 4 and 5 respectively.
                it.setCancelButtonClickListener(DialogClickHandler(4))

                it.setOkButtonClickListener(DialogClickHandler(5))

            }
        }

        // Observed with the activity as lifecycle owner, so updates arrive only while it is at
        // least started.
        LiveDataHub.loadingLiveData.observe(this@LoginActivity, CallbackObserver(4, LoginClickListener(this, LoginClickListener.REQUEST_LOGIN)))


        binding.getCode.expandClickArea(0, LoginClickListener(this, LoginClickListener.GET_CODE))
        binding.switchLoginWay.expandClickArea(0, LoginClickListener(this, LoginClickListener.SWITCH_LOGIN_WAY))
        binding.ivWX.expandClickArea(0, ViewClickLambda)
        binding.ivZFB.expandClickArea(0, LoginClickListener(this, LoginClickListener.COMPLAINT))
        // Prefixes "V", so a version name of 2.1.0 shows as V2.1.0.
        binding.version.text = "V${AppHelper.versionName()}"

        binding.passwordEye.expandClickArea(0, LoginClickListener(this, LoginClickListener.DISPLAY_PASSWORD))
        binding.agreement.expandClickArea(0, LoginClickListener(this, LoginClickListener.USER_AGREEMENT))
        binding.privacyPolicy.expandClickArea(0, LoginClickListener(this, LoginClickListener.PRIVACY_POLICY))

    }

    /**
     * Empty override, so this screen runs no keyboard-listener setup of its own.
     */
    override fun setupKeyboardListener() {
    }

    /**
     * The phone must match a 1 followed by ten digits. Password mode then needs any non-blank
     * password, and code mode needs exactly 6 code characters. get-code ignores the mode and
     * depends only on the phone.
     */
    fun updateLoginButtons() {
        binding.login.isEnabled = if (passwordLogin) {
            RegexCheck.matches("^[1]\\d{10}$", binding.phone.textString()) && binding.phone.textString().isNotBlank() && binding.password.textString().isNotBlank()
        } else {
            RegexCheck.matches("^[1]\\d{10}$", binding.phone.textString()) && binding.phone.textString().isNotBlank() && binding.code.textString().length == 6
        }

        binding.getCode.isEnabled = RegexCheck.matches("^[1]\\d{10}$", binding.phone.textString()) && binding.phone.textString().isNotBlank()
    }

    fun login(function: () -> Unit) {
        val phone = binding.phone.textString()
        val password = binding.password.textString()
        val code = binding.code.textString()

        // This is stricter than the button rule: in password mode a 5-character password such as
        // "abcde" enables login but stops here with a toast.
        if (passwordLogin && password.length < 6) {
            AppContext.toast("密码长度不能小于6位")
            return
        }

        if (!passwordLogin && code.length != 6) {
            AppContext.toast("验证码长度为6位")
            return
        }

        // Only the field for the active mode is sent. For example, code mode with phone
        // 13912345678 sends type "0", account 13912345678 and the code.
        val requestMap = if (passwordLogin) {
            mapOf("type" to "1", "account" to phone, "password" to password)
        } else {
            mapOf("type" to "0", "account" to phone, "code" to code)
        }
        val request = AppHelper.request(this, SubmitMapRequestLambda(requestMap))
        request.setDialogStyle(DialogStyle.SHOW)
        // The caller's function reaches the result handler only through CallbackDispatcher, so it
        // runs only if a result is delivered.
        request.setOnNext(CallbackDispatcher(function, 7))

    }
}
