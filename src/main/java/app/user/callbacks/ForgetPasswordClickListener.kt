/*
 * Drives the forget password screen through chained instances, with the id choosing the step. The
 * get-code click (id 2) checks the phone, looks the user up with ForgetPhoneCheck and hands the
 * result to id 1. Id 1 sends the SMS only for a user with an id, then chains id 0, which starts
 * the countdown. Submit checks the phone and code, runs ResetPasswordRequest, and id 3 shows the
 * reset password.
 */
package app.user.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talvalia.serve.entity.User
import com.talvalia.serve.ui.user.ForgetPasswordActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import app.msg.ui.DialogConfirmListener
import kotlinx.coroutines.launch

// The id selects which callback of the forget password screen this instance performs.
class ForgetPasswordClickListener(private val activity: ForgetPasswordActivity, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> onIdZeroResult(p1)
            1 -> onIdOneResult(p1 as User?)
            2 -> onIdTwoClick(p1 as View)
            3 -> onIdThreeResult(p1)
            else -> onSubmitClick(p1 as View)
        }
    }

    private fun onIdTwoClick(view: View) {
        val input = activity.binding.phone.readText()
        // Accepts exactly 11 digits starting with 1: 12345678901 passes, and 1234567890 (10
        // digits) fails.
        if (!com.blankj.utilcode.util.RegexCheck.matches("^[1]\\d{10}$", input)) {
            com.bumptech.glide.AppContext.toast("请输入正确的手机号")
            return
        }
        com.blankj.utilcode.util.AppHelper.request(activity, ForgetPhoneCheck(activity))
            .setOnNext(ForgetPasswordClickListener(activity, 1))
    }

    private fun onIdOneResult(p1: User?) {
        // A null result and a user without an id are both treated as unregistered.
        if (p1 == null || p1.id == null) {
            com.bumptech.glide.AppContext.toast("该手机号未注册")
        } else {
            com.blankj.utilcode.util.AppHelper.request(activity, ForgetSendCode(activity))
                .setOnNext(ForgetPasswordClickListener(activity, 0))
        }
    }

    private fun onIdZeroResult(p1: Any?) {
        activity.binding.getCode.isEnabled = false
        activity.lifecycleScope.launch(block = ForgetPasswordCountdown(activity))
    }

    // Shows the new password, which is the phone number without its first five digits.
    private fun onIdThreeResult(p1: Any?) {
        // Example: 12345678901 gives 678901. Submit's regex check meant the field held 11
        // characters when the request was sent.
        val password = activity.binding.phone.readText().substring(5)
        val dialog = MessageDialog.show("提示", "你的密码已重置为: $password 请牢记", "确定")
        dialog.refreshUI()
        dialog.setOkButtonClickListener(DialogConfirmListener(activity, 1))
    }

    private fun onSubmitClick(view: View) {
        val input = activity.binding.phone.readText()
        if (!com.blankj.utilcode.util.RegexCheck.matches("^[1]\\d{10}$", input)) {
            com.bumptech.glide.AppContext.toast("请输入正确的手机号")
            return
        }
        // Only a minimum length is checked, so codes longer than six characters pass.
        if (activity.binding.code.readText().length < 6) {
            com.bumptech.glide.AppContext.toast("请输入6位验证码")
            return
        }
        com.blankj.utilcode.util.AppHelper.request(activity, ResetPasswordRequest(activity))
            .setOnNext(ForgetPasswordClickListener(activity, 3))
    }
}
