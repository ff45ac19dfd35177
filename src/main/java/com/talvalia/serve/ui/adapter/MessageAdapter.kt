/*
 * Renders one message row per MsgBean: the sender's avatar from the server, the sender name, the
 * title and body on one line, a friendly timestamp, and an unread marker.
 */
package com.talvalia.serve.ui.adapter

import android.view.View
import app.platform.loadAvatar
import com.blankj.utilcode.util.MessageTime
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterMessageBinding
import com.talvalia.serve.entity.MsgBean

class MessageAdapter : JRBindingAdapter<AdapterMessageBinding, MsgBean>(null) {

    override fun convert(holder: JVBHolder<AdapterMessageBinding>, item: MsgBean) {
        holder.binding.ivHead.loadAvatar(
            System.getProperty("serve.api.url", "http://server.example:11110") + "/api/" + item.avatar
        )

        holder.binding.tvTitle.setText(item.creatorUser)
        // Title and body share one text view, joined by two spaces; for example, "Hi" and "See
        // you" give "Hi  See you".
        holder.binding.tvMsg.setText(item.title + "  " + item.bodyText)

        val timeStr = MessageTime.friendly(item.getLastModifyTime2())
        holder.binding.tvTime.setText(timeStr)
        // Only isRead == 0 shows the marker; any other value hides it, not just 1.
        holder.binding.vNum.visibility =
            if (item.isRead == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
