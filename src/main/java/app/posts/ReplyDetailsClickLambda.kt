/*
 * Handles clicks on the reply details screen, and mode fixes each instance to one action. The
 * header adapter's first item is the comment being viewed, so an empty header makes the like and
 * dialog branches do nothing. A like click chains a request to a result handler. An already liked
 * comment goes through CommentIdDeleteLambda, with ThumbsToggleLambda mode 1 undoing the like
 * locally. Otherwise the request goes through CommentIdLambda, with ReplyResultLambda marking the
 * comment liked.
 */
package app.posts

import android.view.View
import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.ui.posts.ReplyDetailsActivity

// mode 0 and 1: close, 2: toggle like, otherwise: open the comment dialog
class ReplyDetailsClickLambda(private val activity: ReplyDetailsActivity, private val mode: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (mode) {
            0, 1 -> {
                activity.finish()
            }

            2 -> {
                val first = activity.headerAdapter.items.firstOrNull() as CommentEntity?
                if (first != null) {
                    if (first.isThumbs == true) {
                        (activity.headerAdapter.items.firstOrNull() as CommentEntity?)?.let { entity ->
                            AppHelper.request(activity, CommentIdDeleteLambda(entity))
                                .setOnNext(ThumbsToggleLambda(entity, 1))
                        }
                    } else {
                        (activity.headerAdapter.items.firstOrNull() as CommentEntity?)?.let { entity ->
                            AppHelper.request(activity, CommentIdLambda(entity))
                                .setOnNext(ReplyResultLambda(entity, activity))
                        }
                    }
                }
            }

            else -> {
                (activity.headerAdapter.items.firstOrNull() as CommentEntity?)?.let {
                    activity.commentDialog.showReply(it)
                }
            }
        }
    }
}
