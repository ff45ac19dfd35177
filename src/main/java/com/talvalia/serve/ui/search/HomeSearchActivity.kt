package com.talvalia.serve.ui.search

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.flyco.tablayout.R
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityHomeSearchBinding
import com.talvalia.serve.ui.news.NewsFragment
import com.almevo.utils.JPFragmentAdapter
import search.SearchKeywordReceiver
import app.theme.TitleBarConfig

class HomeSearchActivity: BaseActivity<ActivityHomeSearchBinding>(){
    companion object {
        const val defaultIndex = 0
    }


    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }


    private val keyword by lazy {
        intent.getStringExtra("keyword") ?: ""
    }




    override fun initContent() {



        binding.searchView.setOnSearch {
            dispatchSearch(it)
        }
        binding.searchView.setOnCancel {
            finish()
        }

        val textView = binding.searchView.binding.search
        textView.setText(keyword)







        binding.viewPager2.adapter=pagerAdapter

        // There are three pages, so a limit of 3 keeps every page created, and each can take
        // dispatchSearch while off screen.
        binding.viewPager2.offscreenPageLimit = 3
        binding.tab.setViewPager(
            binding.viewPager2,
            arrayOf("新闻","工单","贴吧")
        )
        binding.tab.setIndicatorDrawableStyle(1)
        // Each tab title view is stretched to the full tab height; -1 is MATCH_PARENT.
        for (child in (binding.tab[0] as ViewGroup).children) {
            val childAt=child.findViewById<View>(R.id.tv_tab_title)
            val params = childAt.layoutParams
            params.height=-1
            childAt.layoutParams=params
        }
        // The intent keyword is sent to all pages once at start-up.
        dispatchSearch(keyword)
    }


    /**
     * Every page gets the keyword, not just the visible one. Pages that are not
     * SearchKeywordReceiver are skipped.
     */
    fun dispatchSearch(k:String){
        pagerAdapter.fragments.forEach {
            if (it is SearchKeywordReceiver)
            it.setKeyword(k)
        }
    }


    private val pagerAdapter by lazy {
        JPFragmentAdapter(this, arrayListOf<Fragment>(NewsFragment(), ComplaintSearchFragment(), PostsSearchFragment()))
    }

}
