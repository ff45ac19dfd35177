/*
 * Suspending action that calls the deletePost endpoint with the id held by the details activity
 * and returns the response.
 */
package app.posts

import app.network.ApiService
import com.talvalia.serve.ui.posts.PostsDetailsActivity

internal class LoadPostDetailLambda(
    private val activity: PostsDetailsActivity
) {
    suspend operator fun invoke(): Any? {
        return ApiService.endpoints.deletePost(activity.id)
    }
}
