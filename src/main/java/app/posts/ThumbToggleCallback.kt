/*
 * Changes the thumb state of one list item in place. Kind 0 clears isThumb and lowers thumbCount
 * by one. Any other kind sets isThumb, raises the count and then sends a follow-up request without
 * a loading dialog.
 */
package app.posts

import app.apicache.DialogStyle
import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.posts.PostsListFragment

internal class ThumbToggleCallback(
    private val fragment: PostsListFragment,
    private val index: Int,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val entity = fragment.adapter.items[index] as PostsEntity
                entity.isThumb = false
                // A null count stays null, and a count of 5 becomes 4.
                entity.thumbCount = entity.thumbCount?.minus(1)
                // Only this row is redrawn, from the entity that was just changed.
                fragment.adapter.notifyItemChanged(index)
            }
            else -> {
                (fragment.adapter.items[index] as PostsEntity).let { entity ->
                    entity.isThumb = true
                    entity.thumbCount = entity.thumbCount?.plus(1)
                    fragment.adapter.notifyItemChanged(index)
                }
                // PostUidRequestLambda builds the request for the same index, and DialogStyle.HIDE
                // keeps the dialog from showing.
                AppHelper.request(fragment, PostUidRequestLambda(fragment, index)).setDialogStyle(DialogStyle.HIDE)
            }
        }
    }
}
