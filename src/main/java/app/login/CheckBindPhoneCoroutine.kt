package app.login

import app.network.ApiService
import app.platform.textString
import com.talvalia.serve.ui.login.BindPhoneActivity

/**
 * Looks up the user of the phone field, so that CheckBindPhoneLambda can tell a phone that is
 * bound to WeChat, an account without WeChat and a new person apart.
 */
suspend fun checkBindPhoneCoroutine(activity: BindPhoneActivity) = ApiService.endpoints.service.getUserByPhone(activity.binding.phone.textString())
