/*
 * Mirrors the announcement row for system messages. It uses the same AdapterMessageBinding layout
 * but with the system icon, the fixed label "系统消息", the item's title and its unread count.
 */
package com.talvalia.serve.ui.adapter

import android.view.View
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.R
import com.talvalia.serve.databinding.AdapterMessageBinding
import com.talvalia.serve.entity.MsgBean

class MessageSystemAdapter : JRBindingAdapter<AdapterMessageBinding, MsgBean>(null) {

    override fun convert(holder: JVBHolder<AdapterMessageBinding>, item: MsgBean) {

        holder.binding.ivHead.setImageResource(R.drawable.ic_system_msg)

        holder.binding.tvTitle.setText("系统消息")
        holder.binding.tvMsg.setText(item.title)
        holder.binding.tvNum.setText(item.unreadNum.toString())
        // The same zero rule as the announcement row: hidden only when unreadNum is 0, shown for
        // every other value.
        holder.binding.tvNum.visibility =
            if (item.unreadNum==0){
                View.GONE
            }else{
                View.VISIBLE
            }

    }
}
