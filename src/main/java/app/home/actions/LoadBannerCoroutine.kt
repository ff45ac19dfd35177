/*
 * Fetches menu items from the API with an empty parameter map and returns them untyped.
 */
package app.home.actions

import app.network.ApiService

suspend fun loadBannerCoroutine(): Any {
    return ApiService.endpoints.getMenuItems(mapOf())
}
