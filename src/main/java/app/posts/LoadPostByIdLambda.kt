/*
 * Suspending action that calls the thumbPost endpoint with the id of the PostsEntity at the given
 * adapter index, sending an empty string when the id is null.
 */
package app.posts

import app.network.ApiService
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.posts.MyPostsActivity

internal class LoadPostByIdLambda(
    private val activity: MyPostsActivity,
    private val index: Int
) {
    suspend operator fun invoke(): Any? {
        return ApiService.endpoints.thumbPost((activity.adapter.items[index] as PostsEntity).id ?: "")
    }
}
