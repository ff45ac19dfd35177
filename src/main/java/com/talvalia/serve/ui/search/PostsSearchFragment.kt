/*
 * Shows post search results for a keyword in a list fragment. A keyword passed to setKeyword is
 * stored on the fragment and on the adapter, and then triggers refresh. loadData issues the fetch
 * request with its loading dialog hidden and registers a callback for the result. Paging is turned
 * off, and every resume reloads the current pages, so returning to the screen shows fresh results.
 * The adapter is built lazily from a factory the first time it is read.
 */
package com.talvalia.serve.ui.search

import app.apicache.DialogStyle
import app.posts.ClickActionData
import app.search.FetchPostsSuspend
import app.search.SearchAdapterFactory
import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.CommonUtils
import com.talvalia.lib.base.BaseListFragment
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.serve.R
import com.talvalia.serve.databinding.FragmentPostsSearchBinding
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.adapter.PostsListAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import search.SearchKeywordReceiver

class PostsSearchFragment : BaseListFragment<FragmentPostsSearchBinding, PostsEntity>(),
    SearchKeywordReceiver {

    companion object {
        const val INITIAL_PAGE = 0
    }

    @JvmField
    var keyword: String? = null

    @JvmField
    val adapterLazy: Lazy<PostsListAdapter> = lazy(SearchAdapterFactory.postsListFactory)

    override fun setKeyword(keyword: String?) {
        this.keyword = keyword
        // Set before refresh() is called, so the adapter already holds the new keyword when the
        // reload starts.
        adapter.keyword = keyword
        refresh()
    }

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        with(binding.recyclerView) {
            adapter = this@PostsSearchFragment.adapter
            // A zero change duration makes item updates redraw at once, without the default change
            // animation.
            itemAnimator?.changeDuration = 0
            addItemDecoration(JItemDecoration(0, CommonUtils.mmToPx(24), 0, CommonUtils.mmToPx(24), CommonUtils.mmToPx(24), 0))
        }

        (adapter as BaseQuickAdapter<Any, *>).setOnItemClickListener(CallbackDispatcher(this, 26))

        adapter.addOnItemChildClickListener(R.id.like, ClickActionData(this, 4))
    }

    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        reloadCurrentPages()
    }

    override fun loadData() {
        AppHelper.request(this) { FetchPostsSuspend() }.let { loader ->
            loader.setDialogStyle(DialogStyle.HIDE)
            loader.setOnNext(app.base.CallbackDispatcher(this, 15))
        }
    }

    override val adapter: PostsListAdapter
        get() = adapterLazy.value

}
