/*
 * Logs in as type "2" with the typed phone number and the WeChat openid, which becomes an empty
 * string when userInfo or its openid is null.
 */
package app.login

import app.network.ApiService
import app.platform.textString
import com.talvalia.serve.entity.WeChatUserInfo
import com.talvalia.serve.ui.login.BindPhoneActivity

suspend fun bindAccountCoroutine(
    activity: BindPhoneActivity,
    userInfo: WeChatUserInfo?
) = ApiService.endpoints.service.login(
    mapOf(
        "type" to "2",
        "account" to activity.binding.phone.textString(),
        "openid" to (userInfo?.openid ?: "")
    )
)
