/*
 * run calls getTopicList with 1 and 100 through ApiService and suspends until that call returns.
 */
package app.account

import app.network.ApiService

class DelayedFetchTask {

    suspend fun run() = ApiService.endpoints.service.getTopicList(1, 100)
}
