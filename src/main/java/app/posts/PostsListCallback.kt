/*
 * Callback for the posts list fragment. Kind 0 publishes a loaded page into liveData, and any
 * other kind switches sort mode from a clicked view.
 */
package app.posts

import android.view.View
import com.talvalia.serve.entity.BaseListData
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.posts.PostsListFragment

internal class PostsListCallback(
    private val fragment: PostsListFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            // A null response puts null into liveData.
            val base = p1 as BaseListData<PostsEntity>?
            fragment.liveData.value = base?.list
        }
        else -> {
            // This is true only when the clicked view is the hot button, and LoadPostsPageLambda
            // turns it into 1 or 0 on the reload.
            fragment.refreshEnabled = (p1 as View) == fragment.binding.hot
            fragment.reloadCurrentPages()
        }
    }
}
