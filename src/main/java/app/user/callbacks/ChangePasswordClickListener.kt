/*
 * Handles the change password screen's clicks and request results, with the constructor id
 * choosing the branch, so each step chains a new instance. The get-code click (id 1) runs
 * AccountLoader and sets an id 0 instance as its next step, which disables the button and starts
 * the countdown. Submit validates the two password fields, runs ChangePasswordRequest and chains
 * an id 2 instance that toasts, refreshes the user and closes the screen.
 */
package app.user.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.account.FileUploadHelper
import com.talvalia.serve.ui.user.ChangePasswordActivity
import kotlinx.coroutines.launch

// The id selects which callback of the change password screen this instance performs.
class ChangePasswordClickListener(private val activity: ChangePasswordActivity, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> onIdZeroResult(p1)
            1 -> onIdOneClick(p1 as View)
            2 -> onIdTwoResult(p1)
            else -> onSubmitClick(p1 as View)
        }
    }

    private fun onIdOneClick(view: View) {
        com.blankj.utilcode.util.AppHelper.request(activity, AccountLoader())
            .setOnNext(ChangePasswordClickListener(activity, 0))
    }

    private fun onSubmitClick(view: View) {
        val input = activity.binding.password.readText()
        // Example: a five-character password stops here and no request is sent.
        if (input.length < 6) {
            com.bumptech.glide.AppContext.toast("密码长度不能小于6位")
            return
        }
        val input2 = activity.binding.rePassword.readText()
        // Plain string comparison, so the two fields must match exactly.
        if (input != input2) {
            com.bumptech.glide.AppContext.toast("两次输入的密码不一致")
            return
        }
        com.blankj.utilcode.util.AppHelper.request(activity, ChangePasswordRequest(activity))
            .setOnNext(ChangePasswordClickListener(activity, 2))
    }

    private fun onIdZeroResult(p1: Any?) {
        activity.binding.getCode.isEnabled = false
        activity.lifecycleScope.launch(block = ChangePasswordCountdown(activity))
    }

    private fun onIdTwoResult(p1: Any?) {
        com.bumptech.glide.AppContext.toast("修改成功")
        FileUploadHelper.refreshUser()
        activity.finish()
    }
}
