/*
 * Asks the server to send an SMS code to the typed phone number.
 */
package app.login

import app.network.ApiClient
import app.platform.textString
import com.talvalia.serve.ui.login.LoginActivity

suspend fun LoginActivity.CheckRegisteredCoroutine() = ApiClient.service.sendSms(binding.phone.textString())
