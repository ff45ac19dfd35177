/*
 * Asks the server to send an SMS code to the typed phone number.
 */
package app.login

import app.network.ApiService
import app.platform.textString
import com.talvalia.serve.ui.login.BindPhoneActivity

suspend fun sendCodeCoroutine(activity: BindPhoneActivity) = ApiService.endpoints.service.sendSms(activity.binding.phone.textString())
