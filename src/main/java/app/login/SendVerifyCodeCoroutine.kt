package app.login

import app.network.ApiService
import app.platform.textString
import com.talvalia.serve.ui.login.BindPhoneActivity

/**
 * Same shape as sendCodeCoroutine, but calls sendVerifyCode with the phone field text.
 */
suspend fun sendVerifyCodeCoroutine(activity: BindPhoneActivity) = ApiService.endpoints.service.getUserByPhone(activity.binding.phone.textString())
