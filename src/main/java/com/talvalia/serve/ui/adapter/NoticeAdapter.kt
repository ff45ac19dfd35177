/*
 * Binds notice messages: the title, the body (parsed as HTML when it contains a '<'), a friendly
 * relative time from MessageTime, and an unread marker.
 */
package com.talvalia.serve.ui.adapter

import android.text.Html
import androidx.core.view.isInvisible
import com.blankj.utilcode.util.MessageTime
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterNoticeBinding
import com.talvalia.serve.entity.MsgBean

class NoticeAdapter : JRBindingAdapter<AdapterNoticeBinding, MsgBean>() {

    override fun convert(holder: JVBHolder<AdapterNoticeBinding>, item: MsgBean) {

        holder.binding.tvTitle.text = item.title

        //内容可能带有HTML标签
        if (item.bodyText?.contains("<") == true) {

            // Any '<' at all routes the body through Html.fromHtml, while a null body falls to the
            // plain branch.
            holder.binding.tvMsg.text = Html.fromHtml(item.bodyText)
        } else {
            holder.binding.tvMsg.text =item.bodyText
        }
        val time = MessageTime.friendly(item.getLastModifyTime2())
        holder.binding.tvTime.text = time

        // The unread dot shows only when isRead is 0, and it is made invisible rather than gone so
        // the row layout doesn't shift.
        holder.binding.vRead.isInvisible = item.isRead != 0

    }


}
