/*
 * Handles the post details screen's callbacks through one function object, with mode picking the
 * branch. invoke takes both network results and clicks: mode 0 publishes a loaded comment page to
 * liveData, 1 fills the header with the post and gives its author an edit button, 2 and 6 go to
 * the comment handler, 7 closes the screen, and every other mode casts its argument to a View. The
 * View handler toggles the post's like, opens the comment dialog or shows the edit sheet. It reads
 * the post from the header adapter's first item.
 */
package app.posts

import android.content.Intent
import android.view.View
import app.account.AppCache
import app.ui.dialog.PostsEditBinder
import app.ui.util.expandClickArea
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.AppContext
import com.bumptech.glide.CommonUtils
import com.talvalia.serve.R
import com.talvalia.serve.entity.BaseListData
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import com.talvalia.serve.ui.posts.ReplyDetailsActivity
import com.kongzue.dialogx.dialogs.BottomDialog

// mode selects which of the details screen's callbacks this instance handles
class PostsDetailsLambda(private val activity: PostsDetailsActivity, private val mode: Int) : (Any?) -> Unit {

    /**
     * Mode 2 opens the reply screen for the comment through the activity's launcher. Any other
     * mode treats the comment as deleted.
     */
    fun onCommentAction(it: CommentEntity) {
        when (mode) {
            2 -> {
                val intent = Intent(activity, ReplyDetailsActivity::class.java)
                intent.putExtra("data", it)
                activity.launcher.launch(intent)
            }

            else -> {
                val id = it.id
                // Removes the deleted comment's row. Count and details still refresh when no row
                // matches, as for a deleted reply.
                val index = activity.adapter.items.indexOfFirst { it.id == id }
                if (index != -1) {
                    activity.adapter.removeAt(index)
                }
                activity.updateCommentCount()
                activity.fetchDetails()
            }
        }
    }

    fun onCommentAction(it: View) {
        when (mode) {
            3 -> {
                // An empty header makes this a no-op. An already thumbed post is sent through
                // PostIdFetchLambda with PostThumbClickLambda mode 1. Otherwise the request goes
                // through PostIdLambda with mode 0.
                val first = activity.headerAdapter.items.firstOrNull() as PostsEntity?
                if (first != null) {
                    if (first.isThumb == true) {
                        (activity.headerAdapter.items.firstOrNull() as PostsEntity?)?.let { entity ->
                            AppHelper.request(activity) { PostIdFetchLambda(entity) }
                                .setOnNext(PostThumbClickLambda(entity, activity, 1))
                        }
                    } else {
                        (activity.headerAdapter.items.firstOrNull() as PostsEntity?)?.let { entity ->
                            AppHelper.request(activity) { PostIdLambda(entity) }
                                .setOnNext(PostThumbClickLambda(entity, activity, 0))
                        }
                    }
                }
            }

            4 -> {
                (activity.headerAdapter.items.firstOrNull() as PostsEntity?)?.let {
                    activity.commentDialog.showComment(it)
                }
            }

            // Like mode 4, but it also opens the input after the comment dialog is shown.
            5 -> {
                (activity.headerAdapter.items.firstOrNull() as PostsEntity?)?.let {
                    activity.commentDialog.showComment(it)
                    activity.commentDialog.showInput()
                }
            }

            else -> {
                // The delete and re-edit actions are PostsDetailsLazy modes 3 and 4, handed to the
                // edit sheet binder.
                val onDelete = PostsDetailsLazy(activity, 3)
                val onReedit = PostsDetailsLazy(activity, 4)
                BottomDialog.show(PostsEditBinder(onDelete, onReedit, R.layout.layout_posts_edit))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // A null page sets liveData to null instead of keeping the previous list.
                val data = it as BaseListData<CommentEntity>?
                activity.liveData.value = data?.list
            }

            1 -> {
                val entity = it as PostsEntity?
                activity.headerAdapter.submitList(listOfNotNull(entity))
                PostsDetailsActivity.refreshPostsInfo(activity)
                // only the author gets the edit menu
                if (entity?.uid == AppCache.userId) {
                    activity.headerBinding.right.background = AppHelper.drawable(R.drawable.ic_more2)
                    activity.headerBinding.right.setWidth(CommonUtils.mmToPx(48))
                    activity.headerBinding.right.setHeight(CommonUtils.mmToPx(48))
                    // Mode 8 falls into the View branch of invoke, so tapping this button shows
                    // the edit sheet.
                    activity.headerBinding.right.expandClickArea(0, PostsDetailsLambda(activity, 8))
                }
            }

            // Both modes reach onCommentAction(CommentEntity), which splits them again: 2 opens
            // replies and 6 removes the row.
            2, 6 -> onCommentAction(it as CommentEntity)

            7 -> {
                AppContext.toast("帖子已删除")
                activity.finish()
            }

            else -> onCommentAction(it as View)
        }
    }
}
