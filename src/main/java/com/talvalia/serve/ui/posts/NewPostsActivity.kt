/*
 * Screen for publishing a new post, with an optional topic value that is read lazily. When that
 * value is present, initContent sends it through SubmitStringLambda and hands the reply to
 * NewPostsCallback. onActivityResult passes every result on to the media view. The toolbar gets a
 * back action, the title "发布帖子" (publish post) and a right-hand "完成" (done) item, and each of
 * these is tied to NewPostsLambda.
 */
package com.talvalia.serve.ui.posts

import android.content.Intent
import com.blankj.utilcode.util.AppHelper
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityNewPostsBinding
import app.posts.NewPostsCallback
import app.posts.NewPostsLambda
import app.posts.SubmitStringLambda
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.util.expandClickArea
import com.talvalia.serve.entity.FileEntity

class NewPostsActivity : BaseActivity<ActivityNewPostsBinding>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The forward happens after the base handling, and the media view receives every request
        // code, not only its own.
        binding.mediaView.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The value is computed once and cached; id reads the same value, which may be null.
     */
    val topicLazy = lazy(NewPostsLambda(this, 0))
    val id: String?
        get() = topicLazy.value as String?

    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = NewPostsLambda(this, 1)
        config.getItem(ToolbarItemSlot.TITLE)?.text = "发布帖子"
        config.getItem(ToolbarItemSlot.RIGHT)?.text = "完成"
        config.getItem(ToolbarItemSlot.RIGHT)?.onClick = NewPostsLambda(this, 2)
    }

    override fun initContent() {
        binding.postsTopic.expandClickArea(0, NewPostsCallback(this, 1))
        // Nothing more to load when no topic value is present
        (topicLazy.value as String?)?.let {
            AppHelper.request(this) { SubmitStringLambda(it)() }
                .setOnNext(NewPostsCallback(this, 2))
        } ?: return
    }

    /**
     * This is a public var that starts as an empty list, so outside code can replace it.
     */
    var items: List<FileEntity> = emptyList()
}
