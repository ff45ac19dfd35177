/*
 * Sends the password field's text to editPassWord, after the submit click has checked its length
 * and repeat.
 */
package app.user.callbacks

import app.network.ApiService
import com.talvalia.serve.ui.user.ChangePasswordActivity

class ChangePasswordRequest(private val activity: ChangePasswordActivity) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiService.endpoints.service.editPassWord(activity.binding.password.readText())
    }
}
