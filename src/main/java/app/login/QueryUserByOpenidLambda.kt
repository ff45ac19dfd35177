/*
 * Looks up a user by WeChat openid, sending an empty string when the profile or its openid is
 * null.
 */
package app.login

import app.network.ApiClient
import com.talvalia.serve.entity.WeChatUserInfo

class QueryUserByOpenidLambda(private val info: WeChatUserInfo?) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val openid = info?.openid ?: ""
        return ApiClient.service.getUserByOpenid(openid)
    }

}
