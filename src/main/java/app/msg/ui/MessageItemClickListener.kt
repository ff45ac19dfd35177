package app.msg.ui

import android.content.Intent
import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.entity.MsgBean
import com.talvalia.serve.ui.complaint.ComplaintDetailActivity
import com.talvalia.serve.ui.msg.MessageActivity
import com.talvalia.serve.ui.msg.MsgNoticeActivity
import com.talvalia.serve.ui.msg.MsgSystemActivity
import com.talvalia.serve.ui.news.NewsDetailsActivity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import listeners.AdapterClickHandler

/**
 * Builds the click handler for the message screen's lists. Type 0 opens the notice list, type 1
 * opens the system list, and any other type handles a tap on a row of the main adapter.
 */
fun MessageItemClickListener(activity: MessageActivity, type: Int) = AdapterClickHandler { _, _, position ->
    when (type) {
        0 -> activity.startActivity(Intent(activity, MsgNoticeActivity::class.java))
        1 -> activity.startActivity(Intent(activity, MsgSystemActivity::class.java))

        else -> {
            val bean = activity.adapter.items[position] as MsgBean
            // The mark-read request is started before the detail screen opens. On success,
            // ItemReadUpdater type 0 sets isRead to 1 and redraws that row.
            AppHelper.request(activity) { markReadCoroutine(bean) }.setOnNext(ItemReadUpdater(bean, activity, position, 0))
            // bean.type picks the detail screen, and each screen gets bean.description as its "id"
            // extra: 2 opens a complaint, 3 opens news, 8 opens a post. For any other type,
            // nothing opens, but the read request is still sent.
            when (bean.type) {
                2 -> {
                    val intent = Intent(activity, ComplaintDetailActivity::class.java)
                    intent.putExtra("id", bean.description)
                    activity.startActivity(intent)
                }

                3-> {
                    val intent2 = Intent(activity, NewsDetailsActivity::class.java)
                    intent2.putExtra("id", bean.description)
                    activity.startActivity(intent2)
                }
                8-> {
                    val intent2 = Intent(activity, PostsDetailsActivity::class.java)
                    intent2.putExtra("id", bean.description)
                    activity.startActivity(intent2)
                }
            }
        }
    }
}
