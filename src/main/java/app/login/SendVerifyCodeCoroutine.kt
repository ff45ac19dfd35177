package app.login

import app.network.ApiService
import com.talvalia.serve.ui.login.BindPhoneActivity

/**
 * Same shape as sendCodeCoroutine, but calls sendVerifyCode with the phone field text.
 */
suspend fun sendVerifyCodeCoroutine(activity: BindPhoneActivity) = ApiService.endpoints.service.sendVerifyCode(activity.binding.phone.getInputText())
