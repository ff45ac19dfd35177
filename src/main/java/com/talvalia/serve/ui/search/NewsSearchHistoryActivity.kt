/*
 * Shows stored search history as wrapping chips and sends queries on from here. It reads the same
 * AppCache.getHomeSearchHistory() store as the home and complaint history screens, reloading it on
 * every onResume so entries added elsewhere appear on return. Search, cancel and delete go to
 * NewsSearchHistoryLambda kinds 0 to 2, and chip taps go to a CallbackDispatcher.
 */
package com.talvalia.serve.ui.search

import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher
import app.account.AppCache
import app.search.NewsSearchHistoryLambda
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityNewsSearchHistoryBinding
import com.talvalia.serve.ui.adapter.HomeSearchHistoryAdapter
import app.theme.TitleBarConfig
import app.ui.util.expandClickArea

class NewsSearchHistoryActivity : BaseActivity<ActivityNewsSearchHistoryBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    val historyAdapter by lazy { HomeSearchHistoryAdapter() }

    override fun onResume() {
        super.onResume()
        historyAdapter.submitList(AppCache.getHomeSearchHistory())
    }

    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }


    /**
     * The suppression covers the adapter cast made when the chip click listener is set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initContent() {

        // A typed query is kept in the history and searched on NewsSearchActivity.
        binding.searchView.onSearch = { q ->
            if(q.isNotEmpty()){
                // Blank input stops here, so empty queries never reach the lambda.
                NewsSearchHistoryLambda(this, 0)(q)
            }
        }
        binding.searchView.onCancel = NewsSearchHistoryLambda(this, 1)

        // Clears the stored history, then shows it.
        binding.historyDelete.expandClickArea(CommonUtils.mmToPx(5), NewsSearchHistoryLambda(this, 2))

        binding.historyRecyclerView.layoutManager =
            ChipsLayoutManager.newBuilder(this@NewsSearchHistoryActivity).build()
        binding.historyRecyclerView.adapter = historyAdapter
        // A tapped chip is searched on NewsSearchActivity.
        (historyAdapter as BaseQuickAdapter<Any, *>).setOnItemClickListener(CallbackDispatcher(this, 25))
    }



}
