/*
 * Shows news as tabbed pages: a ViewPager2 with a NewsPageAdapter under a tab bar. The tab titles
 * and the page adapter come lazily from NewsListLambda with different selectors. initContent sets
 * the page adapter, then requests the tab list through NewsSuspendLambda, cached under "newsTabs",
 * and hands results to CallbackDispatcher code 12. The toolbar gets a back action and a search
 * icon sized with CommonUtils.mmToPx(30) in both dimensions.
 */
package com.talvalia.serve.ui.news

import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.CommonUtils
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.R
import com.talvalia.serve.databinding.ActivityNewsListBinding
import com.talvalia.serve.ui.adapter.NewsPageAdapter
import app.apicache.CacheableStrategy
import app.base.CallbackDispatcher
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import news.ui.NewsListLambda
import news.ui.NewsSuspendLambda

class NewsListActivity : BaseActivity<ActivityNewsListBinding>() {

    val tabTitlesLazy = lazy(NewsListLambda(this, 0))
    val pageAdapterLazy = lazy(NewsListLambda(this, 3))

    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = NewsListLambda(this, 1)
        config.getItem(ToolbarItemSlot.TITLE)?.text = "新闻资讯"
        config.getItem(ToolbarItemSlot.RIGHT)?.background = AppHelper.drawable(R.drawable.ic_search)
        config.getItem(ToolbarItemSlot.RIGHT)?.onClick = NewsListLambda(this, 2)
        headerBinding.right.width = CommonUtils.mmToPx(30)
        headerBinding.right.height = CommonUtils.mmToPx(30)
    }

    override fun initContent() {
        // The cast requires the lazy value to be a NewsPageAdapter; any other type throws here on
        // first access.
        binding.viewPager2.adapter = pageAdapterLazy.value as NewsPageAdapter
        binding.tab.setIndicatorDrawableStyle(1)
        val controller = AppHelper.request(this) { NewsSuspendLambda()() }
        // The cache strategy is set before setOnNext, so it applies to this request's results.
        controller.setCacheMode(CacheableStrategy("newsTabs"))
        controller.setOnNext(CallbackDispatcher(this, 12))
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
