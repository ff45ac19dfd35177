/*
 * Binds a post in a list: the title with the current keyword highlighted, content, author, avatar,
 * time, read, comment and like counts, and like state. It also binds an image gallery whose taps
 * open MediaPreviewLambda with kind 2.
 */
package com.talvalia.serve.ui.adapter

import androidx.core.view.isVisible
import app.adapter2.ImageLoaderLambda
import app.adapter2.MediaPreviewLambda
import app.gallery.GalleryAdapter
import app.platform.highlightText
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterPostsListBinding
import com.talvalia.serve.entity.PostsEntity

class PostsListAdapter : JRBindingAdapter<AdapterPostsListBinding, PostsEntity>() {

    /**
     * This is the search term to highlight, and changing it affects only rows bound afterwards, so
     * rows already visible need a refresh.
     */
    var keyword: String? = null

    override fun convert(holder: JVBHolder<AdapterPostsListBinding>, item: PostsEntity) {
        // A null title leaves the text null instead of calling highlightText.
        holder.binding.title.text = item.title?.let { it.highlightText(keyword) }
        holder.binding.content.text = item.content
        holder.binding.nickname.text = item.appUserVo?.nickName
        holder.binding.avatar.loadImage(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/" + item.appUserVo?.avatar, 0, 0)
        holder.binding.time.text = item.creatorTime
        holder.binding.preview.text = item.readCount.toString()
        holder.binding.comment.text = item.commentCount.toString()
        holder.binding.like.text = item.thumbCount.toString()
        holder.binding.like.isSelected = item.isThumb == true

        // gallery image
        val imageAdapter = GalleryAdapter(item.media, ImageLoaderLambda.POSTS_LIST_LOADER)
        holder.binding.images.adapter = imageAdapter
        holder.binding.images.isVisible = item.media.isNullOrEmpty().not()
        imageAdapter.itemClickCallback = MediaPreviewLambda(this, item, 2)
    }
}
