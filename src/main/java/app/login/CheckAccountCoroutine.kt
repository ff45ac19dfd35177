/*
 * Looks up the user record for the phone number typed on screen.
 */
package app.login

import app.network.ApiClient
import app.platform.textString
import com.talvalia.serve.ui.login.LoginActivity

suspend fun LoginActivity.CheckAccountCoroutine() = ApiClient.service.getUserByPhone(binding.phone.textString())
