package app.login

import app.network.ApiService
import com.talvalia.serve.entity.WeChatUserInfo
import com.talvalia.serve.ui.login.BindPhoneActivity

/**
 * type is always "2"; a missing openid is sent as an empty string.
 */
suspend fun bindAccountCoroutine(
    activity: BindPhoneActivity,
    userInfo: WeChatUserInfo?
) = ApiService.endpoints.service.bindAccount(
    mapOf(
        "type" to "2",
        "account" to activity.binding.phone.getInputText(),
        "openid" to (userInfo?.openid ?: "")
    )
)
