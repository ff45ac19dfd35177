/*
 * Posts the phone as account together with the entered code to forgotPassword;
 * ForgetPasswordClickListener id 3 then shows the new password.
 */
package app.user.callbacks

import app.network.ApiService
import com.talvalia.serve.ui.user.ForgetPasswordActivity

class ResetPasswordRequest(private val activity: ForgetPasswordActivity) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val resetCodeMap = mapOf(
            "account" to activity.binding.phone.readText(),
            "code" to activity.binding.code.readText()
        )
        return ApiService.endpoints.service.forgotPassword(resetCodeMap)
    }
}
