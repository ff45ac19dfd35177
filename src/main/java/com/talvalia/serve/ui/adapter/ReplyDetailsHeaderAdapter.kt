/*
 * Binds one comment as the header of the reply details screen. It shows the text, the author's
 * nickname and avatar, the creation time, the like count and like state, a gallery of attached
 * media, and the number of replies.
 */
package com.talvalia.serve.ui.adapter

import android.view.View
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterReplyDetailsHeaderBinding
import com.talvalia.serve.entity.CommentEntity
import app.gallery.GalleryAdapter
import app.adapter2.ImageLoaderLambda
import app.adapter2.MediaPreviewLambda

class ReplyDetailsHeaderAdapter :
    JRBindingAdapter<AdapterReplyDetailsHeaderBinding, CommentEntity>(null) {
    override fun convert(holder: JVBHolder<AdapterReplyDetailsHeaderBinding>, item: CommentEntity) {
        (holder.binding as AdapterReplyDetailsHeaderBinding).apply {
            content.setText(item.content)
            nickname.text = item.userInfo?.nickName
            avatar.loadImage("${System.getProperty("serve.api.url", "http://api.example:11110")}/api/${item.userInfo?.avatar}", 0, 0)
            time.text = item.creatorTime
            likeCount.text = item.thumbs.toString()
            // isThumbs may be null, and only an explicit true marks the like count as selected.
            likeCount.isSelected = item.isThumbs == true
            val imageAdapter = GalleryAdapter(item.media, ImageLoaderLambda.REPLY_HEADER_LOADER)
            images.adapter = imageAdapter
            // A new GalleryAdapter is built on each bind. The gallery is hidden when media is null
            // or empty.
            images.visibility =
                if (item.media.isNullOrEmpty()) View.GONE else View.VISIBLE
            imageAdapter.itemClickCallback = MediaPreviewLambda(this@ReplyDetailsHeaderAdapter, item, 4)
            // A null children list counts as zero replies.
            replyCount.text = (item.children ?: listOf()).size.toString()
        }
    }


}
