/*
 * Binds a reply in the reply-detail list: content, author, avatar, time, like count and state, and
 * an optional "to" target with an arrow. It also binds an image gallery whose taps open
 * MediaPreviewLambda with kind 3.
 */
package com.talvalia.serve.ui.adapter

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.adapter2.ImageLoaderLambda
import app.adapter2.MediaPreviewLambda
import app.gallery.GalleryAdapter
import app.ui.util.show
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterReplyDetailsBinding
import com.talvalia.serve.entity.CommentEntity

class ReplyDetailsAdapter : JRBindingAdapter<AdapterReplyDetailsBinding, CommentEntity>() {

    override fun convert(holder: JVBHolder<AdapterReplyDetailsBinding>, item: CommentEntity) {

        holder.binding.content.text = item.content
        holder.binding.nickname.text = item.userInfo?.nickName
        holder.binding.avatar.loadImage(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/" + item.userInfo?.avatar, 0, 0)
        holder.binding.time.text = item.creatorTime
        // Uses plain toString here, unlike the countOrZero path that PostsCommentAdapter takes for
        // the same thumbs field.
        holder.binding.likeCount.text = item.thumbs.toString()
        holder.binding.likeCount.isSelected = item.isThumbs == true
        holder.binding.toNickname.text = item.toUserName
        // A null or empty toUserName hides the arrow and the name but keeps their space. The else
        // branch must show them again, since a recycled row can still carry the hidden state from
        // an earlier item.
        if (item.toUserName.isNullOrEmpty()) {
            holder.binding.arrowRight.isInvisible = true
            holder.binding.toNickname.isInvisible = true
        } else {
            holder.binding.arrowRight.show()
            holder.binding.toNickname.show()
        }
        /** 评论内的图片 */
        val imageAdapter = GalleryAdapter(item.media, ImageLoaderLambda.REPLIES_LOADER)
        holder.binding.images.adapter = imageAdapter
        holder.binding.images.isVisible = item.media.isNullOrEmpty().not()
        imageAdapter.itemClickCallback = MediaPreviewLambda(this, item, 3)
    }
}
