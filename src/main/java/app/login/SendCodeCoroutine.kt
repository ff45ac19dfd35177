package app.login

import app.network.ApiService
import com.talvalia.serve.ui.login.BindPhoneActivity

/**
 * Sends the phone field text as read, with no check here.
 */
suspend fun sendCodeCoroutine(activity: BindPhoneActivity) = ApiService.endpoints.service.sendCode(activity.binding.phone.getInputText())
