/*
 * Fetches the user for the typed phone number, making the same call as CheckAccountCoroutine.
 */
package app.login

import app.network.ApiClient
import app.platform.textString
import com.talvalia.serve.ui.login.LoginActivity

suspend fun LoginActivity.SendCodeCoroutine2() = ApiClient.service.getUserByPhone(binding.phone.textString())
