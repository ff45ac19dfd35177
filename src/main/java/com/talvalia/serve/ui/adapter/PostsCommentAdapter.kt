/*
 * Binds a post comment row: author avatar and name, text, time, like state, an image gallery and a
 * nested reply preview. The preview is a ConcatAdapter holding PostsSimpleReplyAdapter with at
 * most the first three replies, followed by a PostsReplyMoreAdapter row when there are more than
 * three. Every bind builds the gallery and reply adapters anew. Taps on images and reply rows go
 * to MediaPreviewLambda and CommentClickListener, each given this adapter and the comment.
 */
package com.talvalia.serve.ui.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import app.adapter2.CommentClickListener
import app.adapter2.IgnoreCommentAction
import app.adapter2.ImageLoaderLambda
import app.adapter2.MediaPreviewLambda
import app.gallery.GalleryAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterPostsCommentBinding
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.entity.ReplyMoreEntity

class PostsCommentAdapter : JRBindingAdapter<AdapterPostsCommentBinding, CommentEntity>() {

    companion object {

        /**
         * Passed to the gallery preview and to the "more" row listener, while the simple-reply
         * listener gets DEFAULT_POSITION + 1, which is 1.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Defaults to IgnoreCommentAction, and convert never invokes it.
     */
    var callback: (CommentEntity) -> Unit = IgnoreCommentAction

    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: JVBHolder<AdapterPostsCommentBinding>, item: CommentEntity) {

        // The avatar URL is the serve.api.url system property (or its default), then "/api/", then
        // the avatar path.
        holder.binding.avatar.loadImage(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/" + item.userInfo?.avatar, 0, 0)
        holder.binding.nickname.text = item.userInfo?.nickName
        holder.binding.content.text = item.content
        holder.binding.time.text = item.creatorTime
        holder.binding.likeCount.setTextSafely(com.bumptech.glide.PathHelper.countOrZero(item.thumbs))
        holder.binding.likeCount.isSelected = item.isThumbs == true
        /** 普通图片 */
        val imageAdapter = GalleryAdapter(item.media, ImageLoaderLambda.POST_COMMENTS_LOADER)
        holder.binding.images.adapter = imageAdapter
        holder.binding.images.isVisible = item.media.isNullOrEmpty().not()
        imageAdapter.itemClickCallback = MediaPreviewLambda(this, item, DEFAULT_POSITION)
        /** 评论数据展示 */
        val simple = PostsSimpleReplyAdapter()
        val beforeAdapters = ArrayList<BaseQuickAdapter<*, *>>(0)
        val afterAdapters = ArrayList<BaseQuickAdapter<*, *>>(0)
        val concatAdapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT, simple)
        // With 5 children the test is 5 > 3, so one row reading "view all 5 replies" is appended
        // after the three previews.
        if (item.children.orEmpty().size > 3) {
            val more = PostsReplyMoreAdapter()
            more.submitList(listOf(ReplyMoreEntity(item.postId, item.children.orEmpty().size)))
            (more as BaseQuickAdapter<Any, *>).setOnItemClickListener(CommentClickListener(this, item, DEFAULT_POSITION))
            if (concatAdapter.addAdapter(more)) {
                afterAdapters.add(more)
            }
        }
        (simple as BaseQuickAdapter<Any, *>).setOnItemClickListener(CommentClickListener(this, item, DEFAULT_POSITION + 1))
        holder.binding.recyclerView.adapter = concatAdapter
        // The nested list is hidden when children is null or empty.
        holder.binding.recyclerView.isVisible = item.children.isNullOrEmpty().not()
        // subList(0, minOf(3, size)) caps the preview: 2 children show both, 5 children show
        // indexes 0 to 2, and null children submit an empty list.
        simple.submitList(item.children?.subList(0, minOf(3, item.children.orEmpty().size)).orEmpty())
    }
}
