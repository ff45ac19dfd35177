/*
 * Screen that shows the home search history as chips above a search view. Each resume reads the
 * history from AppCache and submits it to the lazily built adapter, so entries added elsewhere
 * appear when the user returns. initContent wires the search view's search and cancel callbacks,
 * the delete icon and item clicks. It lays the list out with a chips layout manager, which wraps
 * items into rows.
 */
package com.talvalia.serve.ui.search

import app.account.AppCache
import app.search.SearchAdapterFactory
import app.search.SearchHistoryCallback
import app.theme.TitleBarConfig
import app.ui.util.expandClickArea
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityPostsSearchHistoryBinding
import com.talvalia.serve.ui.adapter.HomeSearchHistoryAdapter
import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher

class PostsSearchHistoryActivity : BaseActivity<ActivityPostsSearchHistoryBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    @JvmField
    val historyAdapter: Lazy<HomeSearchHistoryAdapter> = lazy(SearchAdapterFactory.homeHistoryFactory)

    override fun onResume() {
        super.onResume()
        val data = AppCache.getHomeSearchHistory()
        // submitList replaces the whole list shown rather than appending to it.
        historyAdapter.value.submitList(data)
    }

    override fun applyConfig(config: TitleBarConfig) {
        // Only the header insets are applied, and the title bar config is left as it is.
        applyHeaderInsets()
    }

    @Suppress("UNCHECKED_CAST")
    override fun initContent() {
        binding.searchView.onSearch = SearchHistoryCallback(this, 0)
        binding.searchView.onCancel = SearchHistoryCallback(this, 1)
        // The delete icon's clickable area is widened by CommonUtils.mmToPx(5), which makes the small icon
        // easier to hit.
        binding.historyDelete.expandClickArea(CommonUtils.mmToPx(5), SearchHistoryCallback(this, 2))

        with(binding.historyRecyclerView) {
            layoutManager = ChipsLayoutManager.newBuilder(this@PostsSearchHistoryActivity).build()
            adapter = historyAdapter.value
            (historyAdapter.value as BaseQuickAdapter<Any, *>).setOnItemClickListener(CallbackDispatcher(this@PostsSearchHistoryActivity, 27))
        }
    }

}
