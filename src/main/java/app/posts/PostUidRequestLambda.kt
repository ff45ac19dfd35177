/*
 * Suspend call that sends the uid of the adapter item at position to sendSmsCode, or an empty
 * string when that uid is null.
 */
package app.posts

import com.talvalia.serve.ui.posts.PostsListFragment
import app.network.ApiService

class PostUidRequestLambda(
    private val fragment: PostsListFragment,
    private val position: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiService.endpoints.service.sendSmsCode(fragment.adapter.items[position].uid ?: "")
    }
}
