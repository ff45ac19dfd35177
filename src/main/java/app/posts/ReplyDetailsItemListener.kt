/*
 * Handles taps and long presses on the reply details content list. A tap puts the commenter's
 * nickname in the input hint and opens the reply dialog for that comment. A long press on a
 * comment whose uid equals AppCache.userId asks whether to delete it, running ConfirmAction type 2
 * on confirmation.
 */
package app.posts

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.ui.posts.ReplyDetailsActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import app.account.AppCache
import dialog.ConfirmAction
import app.msg.ui.DialogConfirmListener
import listeners.AdapterClickHandler
import listeners.AdapterLongClickHandler

class ReplyDetailsItemListener(private val activity: ReplyDetailsActivity) : AdapterLongClickHandler,
    AdapterClickHandler {
    /**
     * Returns true for any existing item, even when nothing is shown, and false only when getItem
     * yields null.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        return activity.contentAdapter.getItem(position)?.apply {
            if (uid == AppCache.userId) {
                val action = ConfirmAction(2, activity, this)
                MessageDialog.show(
                    "提示", "是否删除该评论", "确定", "取消"
                ).setOkButton(DialogConfirmListener(action, 2))
            }
        } != null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.contentAdapter.getItem(position)?.also {
            activity.binding.commentLayout.content
                .setHint("回复@${it.userInfo?.nickName}")
            activity.commentDialog.showReply(it)
        }
    }
}
