/*
 * Runs the home search entry screen with two chip lists: stored history and hot search terms.
 * History is reloaded from AppCache on every onResume, while hot terms are requested once in
 * initContent through HotSearchLoader and handed to HomeSearchHistoryLambda kind 3. Search, cancel
 * and history delete go to the same lambda class with kinds 0 to 2. Taps on the chip lists go to
 * HomeSearchHistoryItemClickListener, kind 0 for history and kind 1 for hot terms.
 */
package com.talvalia.serve.ui.search

import app.search.HomeSearchHistoryItemClickListener
import app.search.HomeSearchHistoryLambda
import app.search.HotSearchLoader
import app.account.AppCache
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityHomeSearchHistoryBinding
import com.talvalia.serve.ui.adapter.HomeSearchHistoryAdapter
import com.talvalia.serve.ui.adapter.HomeSearchHotAdapter
import app.theme.TitleBarConfig
import app.ui.util.expandClickArea

class HomeSearchHistoryActivity : BaseActivity<ActivityHomeSearchHistoryBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    val historyAdapter by lazy { HomeSearchHistoryAdapter() }

    /**
     * Lazy like historyAdapter; first touched when initContent attaches it to
     * recommendRecyclerView.
     */
    val hotAdapter by lazy { HomeSearchHotAdapter() }

    override fun onResume() {
        super.onResume()
        historyAdapter.submitList(AppCache.getHomeSearchHistory())
    }

    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }


    override fun initContent() {

        // Unlike the complaint and news history screens, no empty-text check is made before the
        // query is passed on.
        binding.searchView.onSearch = { HomeSearchHistoryLambda(this, 0)(it) }
        binding.searchView.onCancel = { HomeSearchHistoryLambda(this, 1)(it) }

        binding.historyDelete.expandClickArea(CommonUtils.mmToPx(5)) { HomeSearchHistoryLambda(this, 2)(it) }

        binding.historyRecyclerView.layoutManager =
            ChipsLayoutManager.newBuilder(this@HomeSearchHistoryActivity).build()
        binding.historyRecyclerView.adapter = historyAdapter
        binding.recommendRecyclerView.layoutManager =
            ChipsLayoutManager.newBuilder(this@HomeSearchHistoryActivity).build()
        binding.recommendRecyclerView.adapter = hotAdapter



        // Hot terms load asynchronously.
        AppHelper.request(this) { HotSearchLoader().load() }.setOnNext(HomeSearchHistoryLambda(this, 3))

        // A tapped history or hot chip opens the results for its text, as a typed query does.
        (historyAdapter as BaseQuickAdapter<Any, *>).setOnItemClickListener(HomeSearchHistoryItemClickListener(this, 0))
        (hotAdapter as BaseQuickAdapter<Any, *>).setOnItemClickListener(HomeSearchHistoryItemClickListener(this, 1))

    }



}
