package app.posts

import app.network.ApiService

internal class SubmitStringLambda(
    private val value: String
) {
    suspend operator fun invoke(): Any? {
        // value is passed through unchanged and the endpoint result returned as-is.
        return ApiService.endpoints.getPostInfo(value)
    }
}
