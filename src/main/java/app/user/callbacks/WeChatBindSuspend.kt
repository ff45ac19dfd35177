package app.user.callbacks

import app.account.LiveDataHub
import app.network.ApiService
import com.talvalia.serve.entity.WeChatUserInfo

/**
 * 发起绑定请求
 */
suspend fun WeChatBindSuspend(user: WeChatUserInfo?): Any? {
    // A null user or openid, or a missing message value or account, is sent as an empty string.
    return ApiService.endpoints.service.bindOpenid(user?.openid.orEmpty(),
            LiveDataHub.messageLiveData.value?.account.orEmpty()
    )
}
