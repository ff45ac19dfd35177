/*
 * Returns a no-argument action: kind 0 closes the password screen, any other kind reads its
 * isFromUserCenter extra, defaulting to false.
 */
package app.login

import com.talvalia.serve.ui.login.SetPasswordActivity

class SetPasswordLambda(
    private val activity: SetPasswordActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.finish()
        else -> activity.intent.getBooleanExtra("isFromUserCenter", false)
    }
}
