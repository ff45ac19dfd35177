/*
 * Shows a news list inside a fragment and narrows it by a search keyword delivered through
 * SearchKeywordReceiver. The NewsAdapter from NewsAdapterFactory is created lazily and used both
 * as the RecyclerView adapter and as the base list adapter. loadData runs NewsFragmentLoadLambda
 * through AppHelper.request with the loading dialog hidden and routes results to
 * CallbackDispatcher code 11. setKeyword stores the keyword on the fragment and on the adapter,
 * then reloads.
 */
package com.talvalia.serve.ui.news

import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseListFragment
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.serve.databinding.FragmentNewsBinding
import com.talvalia.serve.entity.NewsList
import com.talvalia.serve.ui.adapter.NewsAdapter
import app.apicache.DialogStyle
import app.ui.factory.UiActionLambda
import search.SearchKeywordReceiver
import news.ui.NewsAdapterFactory
import news.ui.NewsFragmentLoadLambda

class NewsFragment : BaseListFragment<FragmentNewsBinding, NewsList>(), SearchKeywordReceiver {

    companion object {
        const val defaultCode: Int = 0
    }

    /**
     * Built with selector 13 on first access only; nothing in this class reads it.
     */
    val uiActionLazy = lazy(UiActionLambda(this, 13))

    val newsAdapterLazy: Lazy<NewsAdapter> = lazy(NewsAdapterFactory)

    @JvmField
    var keyword: String? = null

    /**
     * Both copies are updated before reloadCurrentPages runs, so the reload starts with the new
     * keyword in place. A null value is stored as is.
     */
    override fun setKeyword(value: String?) {
        keyword = value
        newsAdapterLazy.value.keyword = value
        reloadCurrentPages()
    }

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        binding.root.addItemDecoration(
            JItemDecoration(0, CommonUtils.mmToPx(32), 0, CommonUtils.mmToPx(30), CommonUtils.mmToPx(20), 0)
        )
        // This is the same lazy instance returned by adapter, so pages loaded by the base class
        // show in this view.
        binding.root.adapter = newsAdapterLazy.value
        (newsAdapterLazy.value as BaseQuickAdapter<Any, *>).setOnItemClickListener(CallbackDispatcher(this, 20))
    }

    override val adapter: BaseQuickAdapter<NewsList, *>
        get() = newsAdapterLazy.value

    override fun loadData() {
        val controller = AppHelper.request(this) { NewsFragmentLoadLambda(this)() }
        // HIDE is applied before the result handler is attached, so this background list load
        // shows no dialog.
        controller.setDialogStyle(DialogStyle.HIDE)
        controller.setOnNext(app.base.CallbackDispatcher(this, 11))
    }
}
