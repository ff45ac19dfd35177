/*
 * Fetches the user's configuration from the API service and returns it untyped.
 */
package app.home.actions

import app.network.ApiService

suspend fun loadNewsCoroutine(): Any {
    return ApiService.endpoints.service.getUserConfig()
}
