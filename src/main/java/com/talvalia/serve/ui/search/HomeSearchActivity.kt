/*
 * Shows one search query across a tabbed ViewPager2 of result pages. The starting keyword and the
 * pager adapter both come from HomeSearchPagerFactory. initContent puts the keyword in the box and
 * binds the tabs, and then dispatchSearch hands the keyword to every page that implements
 * SearchKeywordReceiver.
 */
package com.talvalia.serve.ui.search

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.get
import com.flyco.tablayout.R
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityHomeSearchBinding
import com.almevo.utils.JPFragmentAdapter
import app.search.HomeSearchInputLambda
import app.search.HomeSearchPagerFactory
import search.SearchKeywordReceiver
import app.theme.TitleBarConfig

class HomeSearchActivity: BaseActivity<ActivityHomeSearchBinding>(){
    companion object {
        const val defaultIndex = 0
    }


    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }


    /**
     * A null from the factory becomes "", so the box and the pages never get null.
     */
    private val keyword by lazy {
        HomeSearchPagerFactory(this, 0)() as String? ?: ""
    }




    override fun initContent() {



        binding.searchView.onSearch = { HomeSearchInputLambda(this, 0)(it) }
        binding.searchView.onCancel = { HomeSearchInputLambda(this, 1)(it) }

        val textView = binding.searchView.binding.search
        textView.setText(keyword)







        // First access here creates pagerAdapter, so it exists before dispatchSearch reads its
        // fragments.
        binding.viewPager2.adapter=pagerAdapter

        binding.viewPager2.offscreenPageLimit = 3
        binding.tab.setViewPager(
            binding.viewPager2,
            arrayOf("新闻","工单","贴吧")
        )
        binding.tab.setIndicatorDrawableStyle(1)
        // binding.tab[0] is the tab strip's first child; each tab's title view gets height -1
        // (MATCH_PARENT) so it fills the tab's height.
        for (child in (binding.tab[0] as ViewGroup).children) {
            val childAt=child.findViewById<View>(R.id.tv_tab_title)
            val params = childAt.layoutParams
            params.height=-1
            childAt.layoutParams=params
        }
        dispatchSearch(keyword)
    }


    /**
     * Pages that do not implement SearchKeywordReceiver are skipped.
     */
    fun dispatchSearch(k:String){
        pagerAdapter.fragments.forEach {
            if (it is SearchKeywordReceiver)
            it.setKeyword(k)
        }
    }


    private val pagerAdapter by lazy(HomeSearchPagerFactory(this, 1) as () -> JPFragmentAdapter)

}
