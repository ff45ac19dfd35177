/*
 * Fetches the screen's current page of comments for its post id.
 */
package app.posts

import app.network.ApiService
import com.talvalia.serve.ui.posts.PostsDetailsActivity

internal suspend fun PostsDetailsActivity.loadPostsSuspend() = ApiService.endpoints.service.getComments(id, page, pageSize)
