/*
 * Dispatches submitted reply text by mode to a post-screen or comment-screen handler, and each
 * handler ignores empty text and needs a first header item.
 */
package app.posts

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import com.talvalia.serve.ui.posts.ReplyDetailsActivity
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.entity.PostsEntity

// Mode 0 replies on a post, mode 1 replies on a comment.
class ReplySubmitLambda(val target: Any, val mode: Int) :
    (String, String?) -> Unit {
    override fun invoke(content: String, type: String?) {
        // A mode other than 0 or 1 does nothing, and a target of the wrong activity type throws on
        // the cast.
        when(mode) {
            0 -> replyToPost(target as PostsDetailsActivity, content, type)
            1 -> replyToComment(target as ReplyDetailsActivity, content, type)
        }
    }

    private fun replyToPost(activity: PostsDetailsActivity, content: String, type: String?) {
        if (content.isEmpty() == true) return
        val entity = activity.headerAdapter.items.firstOrNull() as PostsEntity? ?: return
        val replyComment = activity.commentDialog.reply
        // With no selected reply comment the parent id falls back to "0" and the recipient to the
        // post author's uid; with one, both come from that comment.
        activity.lifecycleScope.launch { PublishPostLambda(type, activity, replyComment?.id ?: "0", content, replyComment?.uid ?: entity.uid, entity)() }
    }

    private fun replyToComment(activity: ReplyDetailsActivity, content: String, type: String?) {
        if (content.isEmpty() == true) return
        val entity = activity.headerAdapter.items.firstOrNull() as CommentEntity? ?: return
        val parent = activity.commentDialog.reply
        activity.lifecycleScope.launch { ReplyLoadLambda(type, activity, entity.id ?: "0", content, parent?.uid ?: entity.uid, entity) }
    }
}
