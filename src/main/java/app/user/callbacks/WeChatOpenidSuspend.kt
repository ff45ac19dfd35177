package app.user.callbacks

import app.network.ApiService
import com.talvalia.serve.entity.WeChatUserInfo

/**
 * 使用微信 openid 发起请求
 */
suspend fun WeChatOpenidSuspend(user: WeChatUserInfo): Any? {
    // A null openid is sent as an empty string.
    return ApiService.endpoints.service.getUserByOpenid(user.openid.orEmpty())
}
