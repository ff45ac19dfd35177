package app.posts

import app.network.ApiClient
import com.talvalia.serve.ui.posts.MyPostsActivity

/**
 * 分页列表请求：从 act 取页码与每页数量
 */
suspend fun MyPostsPageLambda(act: MyPostsActivity): Any? {
    // page and pageSize are read at call time, so set them before calling.
    return ApiClient.service.getMyPosts(act.page, act.pageSize)
}
