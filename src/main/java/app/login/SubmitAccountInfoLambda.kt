/*
 * Logs in with type "2", sending the user's account and openid, each replaced by an empty string
 * when null.
 */
package app.login

import app.network.ApiClient
import com.talvalia.serve.entity.User

class SubmitAccountInfoLambda(private val user: User) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val map = mapOf(
            "type" to "2",
            "account" to (user.account ?: ""),
            "openid" to (user.openid ?: "")
        )
        return ApiClient.service.login(map)
    }
}
