/*
 * Handles the set-password screen through one function object whose kind picks the action. Kind 0
 * skips to the base-info screen; other click kinds validate and submit the password, chaining a
 * kind-1 instance that, on success, either refreshes the user and returns or opens the main screen
 * and closes login.
 */
package app.login

import android.view.View
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.AppContext
import com.bumptech.glide.AppScreen
import com.talvalia.serve.ui.MainActivity
import com.talvalia.serve.ui.login.LoginActivity
import com.talvalia.serve.ui.login.SetBaseInfoActivity
import com.talvalia.serve.ui.login.SetPasswordActivity
import app.account.FileUploadHelper
import app.platform.finishActivity
import app.platform.textString

class SetPasswordClickListener(
    private val activity: SetPasswordActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> onClick(p1 as View)
            // Only an explicit true counts; a null or false value takes the main-screen path.
            1 -> if (activity.isFromUserCenter.value == true) {
                FileUploadHelper.refreshUser()
                activity.finish()
            } else {
                AppScreen.open(activity, MainActivity::class.java)
                finishActivity(LoginActivity::class.java)
                activity.finish()
            }

            else -> onClick(p1 as View)
        }
    }

    private fun onClick(it: View) {
        when (kind) {
            0 -> {
                AppScreen.open(activity, SetBaseInfoActivity::class.java)
                activity.finish()
            }

            else -> {
                val password = activity.binding.password.textString()
                // Example: "abc12" has 5 characters and is rejected before the match check or any
                // request.
                if (password.length < 6) {
                    AppContext.toast("密码长度不能小于6位")
                } else if (password != activity.binding.rePassword.textString()) {
                    AppContext.toast("两次输入的密码不一致")
                } else {
                    AppHelper.request(activity, { setPasswordCoroutine(password) }).setOnNext(SetPasswordClickListener(activity, 1))
                }
            }
        }
    }
}
