package app.posts

import com.talvalia.serve.ui.posts.PostsListFragment
import app.network.ApiService

class DeletePostLambda(
    private val fragment: PostsListFragment,
    private val position: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Likes the post at position, which must be within adapter.items. A null id is sent as an
        // empty string.
        return ApiService.endpoints.service.thumbPost(fragment.adapter.items[position].id ?: "")
    }
}
