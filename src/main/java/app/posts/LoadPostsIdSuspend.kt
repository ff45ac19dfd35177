/*
 * Fetches the post information for the details screen's current id.
 */
package app.posts

import app.network.ApiService
import com.talvalia.serve.ui.posts.PostsDetailsActivity

internal suspend fun PostsDetailsActivity.loadPostsIdSuspend() = ApiService.endpoints.service.getPostInfo(id)
