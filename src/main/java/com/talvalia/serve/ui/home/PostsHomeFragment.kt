package com.talvalia.serve.ui.home

import app.apicache.CacheableStrategy
import app.home.actions.PostsFetchLambda
import app.home.actions.PostsHomeLambda
import app.ui.factory.UiActionLambda
import app.ui.util.expandClickArea
import com.blankj.utilcode.util.w_2
import com.bumptech.glide.e_2
import com.talvalia.lib.base.BaseFragment
import com.talvalia.serve.databinding.FragmentPostsHomeBinding

class PostsHomeFragment : BaseFragment<FragmentPostsHomeBinding>() {

    private val pagerAdapter by lazy(UiActionLambda(this, 8))

    override fun initView() {
        binding.viewPager2.setAdapter(pagerAdapter)

        // Only the search button passes a nonzero extra touch margin here. The other buttons pass
        // 0.
        binding.search.expandClickArea(e_2.l(10), PostsHomeLambda(this, 0))
        val request = w_2.t(this, PostsFetchLambda(1, null))
        // Tab data is cached under the key "postTabs", so anything else using that key shares the
        // same entry.
        request.setCacheMode(CacheableStrategy("postTabs"))
        request.setOnNext(PostsHomeLambda(this, 1))

        binding.addPosts.expandClickArea(0, PostsHomeLambda(this, 2))
    }
}
