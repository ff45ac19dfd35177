/*
 * Updates one list row once a request has succeeded. Each instance is built through one of the two
 * public constructors and then passed to setOnNext or to AppHelper.request. For types 0 to 2, the
 * MsgBean is marked read and its row is redrawn in the matching activity's adapter. Any other type
 * handles a comment thumb in ReplyDetailsActivity.
 */
package app.msg.ui

import app.apicache.DialogStyle
import app.posts.CommentUidRequestLambda
import com.blankj.utilcode.util.AppHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseActivity
import com.talvalia.lib.base.BaseListActivity
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.entity.MsgBean
import com.talvalia.serve.ui.adapter.NoticeAdapter
import com.talvalia.serve.ui.msg.MessageActivity
import com.talvalia.serve.ui.msg.MsgNoticeActivity
import com.talvalia.serve.ui.msg.MsgSystemActivity
import com.talvalia.serve.ui.posts.ReplyDetailsActivity

class ItemReadUpdater private constructor(
    private val type: Int,
    private val target: Any,
    private val position: Int,
    private val activityRef: BaseActivity<*>,
) : Function1<Any?, Unit> {

    constructor(adapter: BaseQuickAdapter<*, *>, position: Int, activity: ReplyDetailsActivity) :
        this(3, adapter, position, activity)

    constructor(bean: MsgBean, activity: BaseListActivity<*, *>, position: Int, type: Int) :
        this(type, bean, position, activity)

    /**
     * The entity argument is never read, so the work depends only on the fields set at
     * construction.
     */
    override fun invoke(entity: Any?) {
        when (type) {
            0 -> {
                (target as MsgBean).isRead = 1
                val activity = activityRef as MessageActivity
                activity.adapter.notifyItemChanged(position)
            }

            1 -> {
                (target as MsgBean).isRead = 1
                val listActivity = activityRef as MsgNoticeActivity
                val adapter = listActivity.noticeAdapterLazy.value as NoticeAdapter
                adapter.notifyItemChanged(position)
            }

            2 -> {
                (target as MsgBean).isRead = 1
                val listActivity = activityRef as MsgSystemActivity
                val adapter = listActivity.systemAdapterLazy.value as NoticeAdapter
                adapter.notifyItemChanged(position)
            }

            else -> {
                val adapter = target as BaseQuickAdapter<*, *>
                val comment = adapter.items[position] as CommentEntity
                // The row changes first, and the comment request is then started through
                // CommentUidRequestLambda with DialogStyle.HIDE.
                comment.isThumbs = true
                // A count of 4 becomes 5, and a null count stays null.
                comment.thumbs = comment.thumbs?.plus(1)
                adapter.notifyItemChanged(position)

                AppHelper.request(activityRef as ReplyDetailsActivity, CommentUidRequestLambda(adapter, position))
                    .setDialogStyle(DialogStyle.HIDE)
            }
        }
    }
}
