/*
 * Sends AppCache.userId and the given nickname to editUser, returning the service's result
 * unchanged.
 */
package app.user.callbacks

import app.account.AppCache
import app.network.ApiService

suspend fun updateNickname(nickName: String): Any? {
    val result = ApiService.endpoints.service.editUser(
        mapOf(
            Pair("id", AppCache.userId),
            Pair("nickName", nickName)
        ) as Map<String, String>
    )
    return result
}
