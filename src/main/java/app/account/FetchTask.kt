/*
 * run calls getComplaintTypes through ApiService and returns whatever that suspending call yields.
 */
package app.account

import app.network.ApiService

class FetchTask {

    suspend fun run() = ApiService.endpoints.service.getComplaintTypes()
}
