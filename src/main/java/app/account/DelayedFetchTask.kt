package app.account

import app.network.ApiService

class DelayedFetchTask {

    suspend fun run() = ApiService.endpoints.service.fetchPage(1, 100)
}
