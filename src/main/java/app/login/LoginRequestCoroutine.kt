/*
 * Posts the account and credential field map to the server's register endpoint.
 */
package app.login

import app.network.ApiClient

suspend fun LoginRequestCoroutine(
    map: Map<String, String>
) = ApiClient.service.register(map)
