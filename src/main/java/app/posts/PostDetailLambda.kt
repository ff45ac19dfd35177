/*
 * Suspending action that calls cancelPostThumb with the id of the PostsEntity at the given index
 * of the fragment's adapter, using an empty string for a null id.
 */
package app.posts

import app.network.ApiService
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.posts.PostsListFragment

internal class PostDetailLambda(
    private val fragment: PostsListFragment,
    private val index: Int
) {
    suspend operator fun invoke(): Any? {
        return ApiService.endpoints.cancelPostThumb((fragment.adapter.items[index] as PostsEntity).id ?: "")
    }
}
