/*
 * Updates the thumb flag and count of the comment at a position locally, redraws that row, and
 * when adding also starts a request through AppHelper.
 */
package app.posts

import app.apicache.DialogStyle
import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.ui.posts.PostsDetailsActivity

// Mode 0 removes the thumb from the comment at the position, any other mode adds one.
class ThumbToggleLambda2(val activity: PostsDetailsActivity, val position: Int, val mode: Int) : (Any?) -> Unit {

    override fun invoke(that: Any?) {
        // Counts move by one each way, so 5 becomes 4 on removal and 6 on adding, while a null
        // count stays null.
        if (mode == 0) {
            (activity.adapter.items[position] as CommentEntity).isThumbs = false
            (activity.adapter.items[position] as CommentEntity).thumbs = (activity.adapter.items[position] as CommentEntity).thumbs?.minus(1)
            // notifyItemChanged rebinds only this row, so the new flag and count show without
            // reloading the list.
            activity.adapter.notifyItemChanged(position)
        } else {
            (activity.adapter.items[position] as CommentEntity).isThumbs = true
            (activity.adapter.items[position] as CommentEntity).thumbs = (activity.adapter.items[position] as CommentEntity).thumbs?.plus(1)
            activity.adapter.notifyItemChanged(position)
            // Only the adding branch issues this follow-up call, built from the same activity and
            // position, with DialogStyle.HIDE set on it.
            AppHelper.request(activity,
                CommentUidReportLambda(this.activity, this.position)).setDialogStyle(DialogStyle.HIDE)
        }
    }
}
