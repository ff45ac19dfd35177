/*
 * Sends a delete request for the comment through AppHelper.request, attaches the follow-up for the
 * screen that kind names, and returns what setOnNext returns.
 */
package dialog

import app.posts.CommentIdRequestLambda
import app.posts.ReplyResultLambda
import app.posts.ThumbsToggleLambda
import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import com.talvalia.serve.ui.posts.ReplyDetailsActivity

/**
 * The confirmed deletion of one's own comment. Kind 1 deletes a comment of the post screen and
 * announces it as deleted; any other kind deletes a reply on the reply screen, which drops it from
 * its list and announces it too.
 */
class ConfirmAction(private val kind: Int, private val activity: Any, private val comment: CommentEntity) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The cast must match kind; an activity of the other screen throws ClassCastException.
        1 -> AppHelper.request(activity as PostsDetailsActivity, CommentIdRequestLambda(comment))
            .setOnNext(ThumbsToggleLambda(comment, 0))
        else -> AppHelper.request(activity as ReplyDetailsActivity, CommentIdRequestLambda(comment))
            .setOnNext(ReplyResultLambda(activity, comment, 0))
    }
}
