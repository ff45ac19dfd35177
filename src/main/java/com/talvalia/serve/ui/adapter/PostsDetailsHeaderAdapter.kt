package com.talvalia.serve.ui.adapter

import androidx.core.view.isVisible
import app.adapter2.ImageLoaderLambda
import app.adapter2.MediaPreviewLambda
import app.gallery.GalleryAdapter
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterPostsDetailsHeaderBinding
import com.talvalia.serve.entity.PostsEntity

class PostsDetailsHeaderAdapter : JRBindingAdapter<AdapterPostsDetailsHeaderBinding, PostsEntity>() {

    override fun convert(holder: JVBHolder<AdapterPostsDetailsHeaderBinding>, item: PostsEntity) {

        holder.binding.title.text = item.title
        holder.binding.content.text = item.content
        holder.binding.nickname.text = item.appUserVo?.nickName
        holder.binding.avatar.loadImage(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/" + item.appUserVo?.avatar, 0, 0)
        holder.binding.time.text = item.creatorTime
        // The header's loader and preview kind 1 go together here; the other adapters pair 0, 2
        // and 3 the same way.
        val imageAdapter = GalleryAdapter(item.media, ImageLoaderLambda.POST_HEADER_LOADER)
        holder.binding.images.adapter = imageAdapter
        // The image grid is hidden when media is null or empty.
        holder.binding.images.isVisible = item.media.isNullOrEmpty().not()
        imageAdapter.itemClickCallback = MediaPreviewLambda(this, item, 1)
        // The count goes through PathHelper.countOrZero, as the like count does in PostsCommentAdapter, inside
        // full-width brackets.
        holder.binding.commentCount.text = "全部评论（${com.bumptech.glide.PathHelper.countOrZero(item.commentCount)}）"
    }
}
