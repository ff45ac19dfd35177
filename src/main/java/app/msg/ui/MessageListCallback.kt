/*
 * Returns callbacks that put results into MessageActivity's adapters. Type 0 clears all unread
 * marks, types 1 and 2 reduce a list to one summary row, and any other type submits the list as it
 * is.
 */
package app.msg.ui

import com.talvalia.serve.entity.MsgBean
import com.talvalia.serve.ui.msg.MessageActivity

fun messageListCallback(activity: MessageActivity, type: Int): Function1<Any?, Unit> = when (type) {
    0 -> { _ ->
        activity.notifyAdapter.items.forEach { (it as MsgBean).unreadNum = 0 }
        activity.systemAdapter.items.forEach { (it as MsgBean).unreadNum = 0 }
        activity.adapter.items.forEach { (it as MsgBean).isRead = 1 }
        activity.notifyAdapter.notifyDataSetChanged()
        activity.systemAdapter.notifyDataSetChanged()
        activity.adapter.notifyDataSetChanged()
    }

    1 -> { result ->
        val notifyAdapter = activity.notifyAdapter
        val list: List<MsgBean> = result as List<MsgBean>
        // The first message carries the number of unread messages in the list
        val first = list.firstOrNull()
        if (first != null) {
            first.unreadNum = list.count { it.isRead == 0 }
        }
        // An empty list shows a placeholder that is already read. Three messages with two unread
        // show only the first message, with unreadNum set to 2.
        notifyAdapter.submitList(listOf(first ?: MsgBean("", isRead = 1)))
    }

    // Same as type 1, but for the system adapter.
    2 -> { result ->
        val systemAdapter = activity.systemAdapter
        val list: List<MsgBean> = result as List<MsgBean>
        val first = list.firstOrNull()
        if (first != null) {
            first.unreadNum = list.count { it.isRead == 0 }
        }
        systemAdapter.submitList(listOf(first ?: MsgBean("", isRead = 1)))
    }

    else -> { data ->
        activity.adapter.submitList(data as List<MsgBean>)
    }
}
