/*
 * Looks up the user for the phone field's number; the id 1 handler treats a null or id-less result
 * as unregistered.
 */
package app.user.callbacks

import app.network.ApiService
import com.talvalia.serve.ui.user.ForgetPasswordActivity

class ForgetPhoneCheck(private val activity: ForgetPasswordActivity) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiService.endpoints.service.getUserByPhone(activity.binding.phone.readText())
    }
}
