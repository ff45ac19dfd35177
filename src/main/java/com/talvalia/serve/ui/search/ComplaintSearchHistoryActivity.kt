package com.talvalia.serve.ui.search

import android.content.Intent
import app.account.AppCache
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.e_2
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityComplaintSearchHistoryBinding
import com.talvalia.serve.ui.adapter.HomeSearchHistoryAdapter
import app.theme.TitleBarConfig
import util.expandClickArea

class ComplaintSearchHistoryActivity : BaseActivity<ActivityComplaintSearchHistoryBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    private val historyAdapter by lazy { HomeSearchHistoryAdapter() }

    override fun onResume() {
        super.onResume()
        // The chips are reloaded from the stored home search history each time the screen resumes.
        historyAdapter.submitList(AppCache.getHomeSearchHistory())
    }

    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }


    override fun initContent() {

        binding.searchView.setOnSearch { q ->
            if(q.isNotEmpty()){
                setResult(RESULT_OK, Intent().apply {
                    putExtra("search", q)
                })
                finish()
            }
        }
        binding.searchView.setOnCancel {
            finish()
        }

        binding.historyDelete.expandClickArea(e_2.l(5)) {
            // This clears only the adapter. The stored history read in onResume is not changed
            // here.
            historyAdapter.submitList(emptyList())
        }

        binding.historyRecyclerView.layoutManager =
            ChipsLayoutManager.newBuilder(this@ComplaintSearchHistoryActivity).build()
        binding.historyRecyclerView.adapter = historyAdapter
        // A tapped chip is returned the same way as a typed query: RESULT_OK with the text under
        // "search".
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            setResult(RESULT_OK, Intent().apply {
                putExtra("search", adapter.getItem(position))
            })
            finish()
        }
    }



}
