/*
 * Suspends on the WeChat token request for the given openId and returns its result untyped.
 */
package app.coroutine

import app.network.ApiService

suspend fun loadUserLambda(openId: String): Any? {
    return ApiService.endpoints.service.getWeChatToken(openId)
}
