/*
 * Suspends on the run-record request for the given runDate and returns its result untyped.
 */
package app.coroutine

import app.network.ApiService

suspend fun loadRecordLambda(runDate: String): Any? {
    return ApiService.endpoints.service.getRunRecord(runDate)
}
