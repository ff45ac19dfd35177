/*
 * Handles results and list events for the post details comment list by editing the activity's
 * adapter, reply input and comment dialog. An edited comment that comes back replaces the item
 * with the same id. A tap sets up a reply, and a long press on the user's own comment asks whether
 * to delete it.
 */
package app.posts

import android.app.Activity.RESULT_OK
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import app.account.AppCache
import dialog.ConfirmAction
import app.msg.ui.DialogConfirmListener
import listeners.AdapterClickHandler
import listeners.AdapterLongClickHandler

class PostsDetailsItemListener(private val activity: PostsDetailsActivity) :
    ActivityResultCallback<ActivityResult>, AdapterClickHandler, AdapterLongClickHandler {
    /**
     * Replaces the item whose id matches the returned comment, so a match at index 3 sets
     * adapter[3]. A missing extra, a wrong type or an unknown id (index -1) changes nothing.
     */
    override fun onActivityResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            (it.data?.getParcelableExtra<Parcelable>("data") as? CommentEntity)
                ?.let { f ->
                    activity.adapter.items.indexOfFirst { entity ->
                        entity.id == f.id
                    }.takeIf { index -> index != -1 }
                        ?.apply { activity.adapter[this] = f }
                }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.adapter.getItem(position)?.also {
            activity.binding.commentLayout.content
                .setHint("回复@${it.userInfo?.nickName}")
            activity.binding.commentLayout.content
                .setTag(it)
            activity.commentDialog.showReply(it)
        }
    }

    /**
     * Returns true whenever an item exists at position, so the press is consumed even for another
     * user's comment, where no dialog appears.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
       return activity.adapter.getItem(position)?.apply {
            if (uid == AppCache.userId) {
                val action = ConfirmAction(1, activity, this)
                MessageDialog.show(
                    "提示", "是否删除该评论", "确定", "取消"
                ).setOkButton(DialogConfirmListener(action, 2))
            }
        } != null
    }
}
