/*
 * Applies the result of a request on the reply details screen to the comment shown there, with
 * mode choosing how. Mode 0 removes the comment from the list and publishes it on errorLiveData.
 * Mode 1 marks it liked. Any other mode adds a posted reply. The like and new-reply branches each
 * fire a follow-up request with its dialog hidden.
 */
package app.posts

import app.account.LiveDataHub
import app.apicache.DialogStyle
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.PathHelper
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.ui.posts.ReplyDetailsActivity

// mode 0: comment removed, 1: comment liked, otherwise: reply posted
class ReplyResultLambda(private val activity: ReplyDetailsActivity, val entity: CommentEntity, private val mode: Int) : (Any?) -> Unit {
    /**
     * Builds the like handler, so callers passing only entity and activity always get mode 1.
     */
    constructor(entity: CommentEntity, activity: ReplyDetailsActivity) : this(activity, entity, 1)

    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                activity.contentAdapter.remove(entity)
                LiveDataHub.errorLiveData.value = entity
            }

            1 -> {
                entity.isThumbs = true
                // A null count stays null; a count of 4 becomes 5.
                entity.thumbs = entity.thumbs?.let { it1 -> it1 + 1 }
                AppHelper.request(activity, CommentUidActionLambda(entity))
                    .setDialogStyle(DialogStyle.HIDE)
            }

            else -> {
                val reply = it as CommentEntity?
                activity.commentDialog.dismiss()
                // A null result only closes the dialog, with nothing added, recounted or
                // published.
                if (reply != null) {
                    activity.contentAdapter.add(reply)
                    // The count comes from activity.entity's children size and shows zero when
                    // that is null. It does not come from the adapter that was just updated.
                    activity.binding.commentLayout.commentCount.setTextSafely(PathHelper.countOrZero(activity.entity?.children?.size))
                    LiveDataHub.stateLiveData.postValue(Any())
                    AppHelper.request(activity) { CommentUidLambda(entity) }
                        .setDialogStyle(DialogStyle.HIDE)
                }
            }
        }
    }
}
