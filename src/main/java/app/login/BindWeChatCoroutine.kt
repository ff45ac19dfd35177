package app.login

import app.network.ApiService
import com.talvalia.serve.entity.WeChatUserInfo
import com.talvalia.serve.ui.login.BindPhoneActivity

/**
 * A missing userInfo or openid sends an empty string, not null.
 */
suspend fun bindWeChatCoroutine(
    userInfo: WeChatUserInfo?,
    activity: BindPhoneActivity
) = ApiService.endpoints.service.bindWeChat(
    userInfo?.openid ?: "",
    activity.binding.phone.getInputText()
)
