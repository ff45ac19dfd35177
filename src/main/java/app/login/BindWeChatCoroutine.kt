/*
 * Binds the WeChat openid, empty when absent, to the phone number typed into the bind screen via
 * bindOpenid.
 */
package app.login

import app.network.ApiService
import app.platform.textString
import com.talvalia.serve.entity.WeChatUserInfo
import com.talvalia.serve.ui.login.BindPhoneActivity

suspend fun bindWeChatCoroutine(
    userInfo: WeChatUserInfo?,
    activity: BindPhoneActivity
) = ApiService.endpoints.service.bindOpenid(
    userInfo?.openid ?: "",
    activity.binding.phone.textString()
)
