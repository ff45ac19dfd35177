/*
 * Shows stored search history as wrapping chips and sends queries on from here. The chips are
 * reloaded from AppCache.getHomeSearchHistory() on every onResume, the same store the home and
 * news history screens read, so entries added elsewhere appear on return. The search box, cancel,
 * delete button and chip taps are each handed to a ComplaintSearchHistoryLambda kind or to a
 * CallbackDispatcher.
 */
package com.talvalia.serve.ui.search

import com.chad.library.adapter4.BaseQuickAdapter
import app.account.AppCache
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher
import app.search.ComplaintSearchHistoryLambda
import com.bumptech.glide.CommonUtils
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityComplaintSearchHistoryBinding
import com.talvalia.serve.ui.adapter.HomeSearchHistoryAdapter
import app.theme.TitleBarConfig
import app.ui.util.expandClickArea

class ComplaintSearchHistoryActivity : BaseActivity<ActivityComplaintSearchHistoryBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Created on first use; onResume and initContent share this one instance.
     */
    val historyAdapter by lazy { HomeSearchHistoryAdapter() }

    override fun onResume() {
        super.onResume()
        historyAdapter.submitList(AppCache.getHomeSearchHistory())
    }

    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }


    override fun initContent() {

        // A typed query is recorded and searched on the search screen.
        binding.searchView.onSearch = { q ->
            if(q.isNotEmpty()){
                // Blank input is dropped before this call, so an empty query never reaches the
                // lambda.
                ComplaintSearchHistoryLambda(this, 0)(q)
            }
        }
        binding.searchView.onCancel = ComplaintSearchHistoryLambda(this, 1)

        // Clears the stored history, then shows what is left of it.
        binding.historyDelete.expandClickArea(CommonUtils.mmToPx(5), ComplaintSearchHistoryLambda(this, 2))

        // ChipsLayoutManager lays the chips out in rows that wrap to the available width.
        binding.historyRecyclerView.layoutManager =
            ChipsLayoutManager.newBuilder(this@ComplaintSearchHistoryActivity).build()
        binding.historyRecyclerView.adapter = historyAdapter
        // A tapped chip opens the search screen with its text.
        @Suppress("UNCHECKED_CAST")
        historyAdapter.setOnItemClickListener(CallbackDispatcher(this, 24) as BaseQuickAdapter.OnItemClickListener<String>)
    }



}
