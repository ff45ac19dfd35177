/*
 * Fetches the hot search list, passing the fixed argument 10, and returns the untyped result.
 */
package app.search

import app.network.ApiService

class HotSearchLoader {
    suspend fun load(): Any? {
        return ApiService.endpoints.getHotSearchList(10)
    }
}
