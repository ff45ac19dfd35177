/*
 * Suspending action that sends the uid of the PostsEntity at a fixed adapter index to the
 * sendSmsCode endpoint and returns the response.
 */
package app.posts

import app.network.ApiService
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.posts.MyPostsActivity

internal class FetchUserByUidLambda(
    private val activity: MyPostsActivity,
    private val index: Int
) {
    suspend operator fun invoke(): Any? {
        // A null uid is sent as an empty string, and an item that is not a PostsEntity makes the
        // cast throw.
        return ApiService.endpoints.sendSmsCode((activity.adapter.items[index] as PostsEntity).uid ?: "")
    }
}
