/*
 * Shows the current user's posts as one list with no paging and spacing between items. loadData
 * calls AppHelper.request with the loading dialog hidden and passes the result to a dispatcher
 * bound to this activity. onResume reloads the shown pages, so the list is fetched again each time
 * the screen comes back to the front. initContent sets the spacing and the adapter, then adds a
 * whole-item click listener and a listener for the like child view.
 */
package com.talvalia.serve.ui.posts

import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher
import app.apicache.DialogStyle
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseListActivity
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.serve.R
import com.talvalia.serve.databinding.ActivityMyPostsBinding
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.adapter.PostsListAdapter
import app.ui.factory.UiActionLambda
import app.posts.AdapterFactory
import app.posts.ClickActionData
import app.posts.MyPostsPageLambda
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot

class MyPostsActivity : BaseListActivity<ActivityMyPostsBinding, PostsEntity>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * The adapter is built from the shared factory on first access only; the adapter property
     * casts that single cached instance on every read.
     */
    val adapterLazy = lazy(AdapterFactory.postsList)
    override val adapter: PostsListAdapter
        get() = adapterLazy.value as PostsListAdapter
    /**
     * Returns false, so the base list is told this screen has no paging.
     */
    override fun isPagingEnabled(): Boolean = false

    override fun loadData() {
        AppHelper.request(this) { MyPostsPageLambda(this) }.apply {
            setDialogStyle(DialogStyle.HIDE)
            // Results go to a dispatcher that holds this activity, and the hidden dialog style
            // keeps the request from showing a loading dialog.
            setOnNext(app.base.CallbackDispatcher(this@MyPostsActivity, 13))
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, the first one included, so the list is reloaded even right
        // after creation.
        reloadCurrentPages()
    }

    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = UiActionLambda(this, 14)
        config.getItem(ToolbarItemSlot.TITLE)?.text = "我的帖子"
    }

    @Suppress("UNCHECKED_CAST")
    override fun initContent() {
        // The spacing values are in mm units converted by mmToPx; three of the six arguments are
        // 24, and the zero arguments add no spacing.
        val decoration = JItemDecoration(0, CommonUtils.mmToPx(24), 0, CommonUtils.mmToPx(24), CommonUtils.mmToPx(24), 0)
        binding.root.addItemDecoration(decoration)
        binding.root.adapter = adapter
        (adapter as BaseQuickAdapter<Any, *>).setOnItemClickListener(CallbackDispatcher(this, 21))
        // Clicks on the child view with id like go to ClickActionData with index 0; the raw cast
        // just above is needed because setOnItemClickListener is typed on the adapter's item type.
        adapter.addOnItemChildClickListener(R.id.like, ClickActionData(this, 0))
    }
}
