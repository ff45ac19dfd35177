/*
 * Forwards a click on a comment row to the owning PostsCommentAdapter's callback, with the comment
 * captured at construction; kind does not change the outcome.
 */
package app.adapter2

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.ui.adapter.PostsCommentAdapter
import listeners.AdapterClickHandler

class CommentClickListener(
    @JvmField val adapter: PostsCommentAdapter,
    @JvmField val item: CommentEntity,
    @JvmField val kind: Int
) : AdapterClickHandler {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                // this. picks the stored adapter, since the adapter parameter shadows it.
                this.adapter.callback(item)
            }
            else -> {
                this.adapter.callback(item)
            }
        }
    }

}
