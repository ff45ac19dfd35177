/*
 * Renders a compact reply as one text view: the content, prefixed through setFirstText with the
 * replier's nickname and a colon.
 */
package com.talvalia.serve.ui.adapter

import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterPostsSimpleReplyBinding
import com.talvalia.serve.entity.CommentEntity

class PostsSimpleReplyAdapter : JRBindingAdapter<AdapterPostsSimpleReplyBinding, CommentEntity>() {

    override fun convert(holder: JVBHolder<AdapterPostsSimpleReplyBinding>, item: CommentEntity) {
        holder.binding.root.text = item.content
        // A null nickname is templated as "null: ".
        holder.binding.root.setFirstText("${item.userInfo?.nickName}: ")
    }
}
