/*
 * Suspending action that requests one page of the post list for the fragment's topic, reading its
 * paging and sort state when called.
 */
package app.posts

import app.network.ApiService
import com.talvalia.serve.ui.posts.PostsListFragment

internal class LoadPostsPageLambda(
    private val fragment: PostsListFragment
) {
    suspend operator fun invoke(): Any? {
        val topicId = fragment.fragmentLazy.value as String
        // PostsListCallback sets refreshEnabled when the sort views are clicked, so true sends 1
        // and false sends 0.
        val page = if (fragment.refreshEnabled) 1 else 0
        val pageNum = fragment.page
        val pageSize = fragment.pageSize
        return ApiService.endpoints.getPostList("", null, topicId, page, pageNum, pageSize)
    }
}
