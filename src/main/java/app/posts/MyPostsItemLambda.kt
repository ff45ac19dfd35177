/*
 * Sends the id of the post at an adapter position to cancelPostThumb, empty when null.
 */
package app.posts

import app.network.ApiClient
import com.talvalia.serve.ui.posts.MyPostsActivity

/**
 * 根据 position 取帖子 id 发起请求
 */
suspend fun MyPostsItemLambda(act: MyPostsActivity, position: Int): Any? {
    val data = act.adapter.items[position]
    return ApiClient.service.cancelPostThumb(data.id?:"")
}
