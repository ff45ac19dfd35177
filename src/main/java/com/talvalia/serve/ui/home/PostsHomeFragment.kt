/*
 * Sets up a posts screen made of a ViewPager2 with tabs, a search button and an add-post button.
 * The tab list is fetched through a request that uses a cache strategy keyed by "postTabs". The
 * result is handed to onFetchPostsComplete.
 */
package com.talvalia.serve.ui.home

import app.apicache.CacheableStrategy
import app.home.actions.onFetchPostsComplete
import app.home.actions.onNewPostsClick
import app.home.actions.onSearchClick
import app.home.actions.postsFetch
import app.ui.factory.UiActionLambda
import app.ui.util.expandClickArea
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.CommonUtils
import com.talvalia.lib.base.BaseFragment
import com.talvalia.serve.databinding.FragmentPostsHomeBinding
import com.talvalia.serve.entity.BaseListData
import com.talvalia.serve.entity.PostsTabEntity
import com.talvalia.serve.ui.posts.PostsPageAdapter

class PostsHomeFragment : BaseFragment<FragmentPostsHomeBinding>() {

    /**
     * Delegated lazy, so the pager adapter is built when initView first reads it and the same
     * instance is kept afterwards.
     */
    val pagerAdapter by lazy(UiActionLambda(this, 8))

    override fun initView() {
        binding.viewPager2.setAdapter(pagerAdapter as PostsPageAdapter)

        // The search view's touch area is widened by a padding run through CommonUtils.mmToPx(10).
        // The other views here pass 0.
        binding.search.expandClickArea(CommonUtils.mmToPx(10), onSearchClick)
        val request = AppHelper.request(this) { postsFetch() }
        request.setCacheMode(CacheableStrategy("postTabs"))
        @Suppress("UNCHECKED_CAST")
        request.setOnNext { onFetchPostsComplete(it as BaseListData<PostsTabEntity>?) }

        binding.addPosts.expandClickArea(0, onNewPostsClick)
    }
}
