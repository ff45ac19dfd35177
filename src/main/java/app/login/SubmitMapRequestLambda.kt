/*
 * Passes the given map unchanged as the login call's parameters.
 */
package app.login

import app.network.ApiClient

class SubmitMapRequestLambda(private val params: Map<String, String>) : suspend () -> Any? {

    override suspend fun invoke(): Any? = ApiClient.service.login(params)

}
