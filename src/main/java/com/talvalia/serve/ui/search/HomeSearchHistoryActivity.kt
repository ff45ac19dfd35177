package com.talvalia.serve.ui.search

import android.content.Intent
import app.search.HotSearchLoader
import app.account.AppCache
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.blankj.utilcode.util.w_2
import com.bumptech.glide.e_2
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityHomeSearchHistoryBinding
import com.talvalia.serve.ui.adapter.HomeSearchHistoryAdapter
import com.talvalia.serve.ui.adapter.HomeSearchHotAdapter
import app.theme.TitleBarConfig
import util.expandClickArea

class HomeSearchHistoryActivity : BaseActivity<ActivityHomeSearchHistoryBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    private val historyAdapter by lazy { HomeSearchHistoryAdapter() }

    private val hotAdapter by lazy { HomeSearchHotAdapter() }

    override fun onResume() {
        super.onResume()
        // The history chips are reloaded from the stored home search history on each resume.
        historyAdapter.submitList(AppCache.getHomeSearchHistory())
    }

    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }


    override fun initContent() {

        binding.searchView.setOnSearch {
            // An empty query is ignored: no result is set and the screen stays open.
            if(it.isNotEmpty()){
                setResult(RESULT_OK, Intent().apply {
                    putExtra("search", it)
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
            ChipsLayoutManager.newBuilder(this@HomeSearchHistoryActivity).build()
        binding.historyRecyclerView.adapter = historyAdapter
        binding.recommendRecyclerView.layoutManager =
            ChipsLayoutManager.newBuilder(this@HomeSearchHistoryActivity).build()
        binding.recommendRecyclerView.adapter = hotAdapter



        // Hot terms load asynchronously. A null list leaves the hot chips as they were.
        w_2.t(this){
            HotSearchLoader(1)
        }.d{data->
            val list = data.data
            list?.let {
                hotAdapter.submitList(it)
            }

        }


        // History chips and hot chips both return the tapped text under "search" with RESULT_OK,
        // the same as a typed query.
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            setResult(RESULT_OK, Intent().apply {
                putExtra("search", adapter.getItem(position))
            })
            finish()
        }


        hotAdapter.setOnItemClickListener { adapter, _, position ->
            setResult(RESULT_OK, Intent().apply {
                putExtra("search", adapter.getItem(position))
            })
            finish()
        }

    }



}
