/*
 * Renders one "view all N replies" row from a ReplyMoreEntity's count. PostsCommentAdapter submits
 * a single entity whose count is the comment's total number of replies.
 */
package com.talvalia.serve.ui.adapter

import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterPostsReplyMoreBinding
import com.talvalia.serve.entity.ReplyMoreEntity

class PostsReplyMoreAdapter : JRBindingAdapter<AdapterPostsReplyMoreBinding, ReplyMoreEntity>() {

    override fun convert(holder: JVBHolder<AdapterPostsReplyMoreBinding>, item: ReplyMoreEntity) {

        holder.binding.root.text = "查看全部${item.count}条回复"
    }
}
