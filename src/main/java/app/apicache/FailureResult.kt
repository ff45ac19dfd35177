/*
 * An ApiResult case that wraps an app.result ApiResult and prints as Failure(data=...).
 */
package app.apicache

import app.result.ApiResult as ApiResponse

data class FailureResult(val data: ApiResponse) : ApiResult() {
    override fun toString(): String = "Failure(data=$data)"
}
