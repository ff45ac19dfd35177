/*
 * Exposes PostsHomeFragment extension properties whose getters build a new lambda on every access.
 * The search and new-post handlers each start an activity. The completion callback replaces the
 * pager adapter's tabs with the fetched list, sizes the ViewPager2 to match, binds the tab strip
 * with each topic name as a title and stretches the titles to full height. A null response or list
 * yields zero tabs.
 */
package app.home.actions

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import app.ui.util.configurePager
import com.flyco.tablayout.R
import com.talvalia.serve.entity.BaseListData
import com.talvalia.serve.entity.PostsTabEntity
import com.talvalia.serve.ui.home.PostsHomeFragment
import com.talvalia.serve.ui.posts.NewPostsActivity
import com.talvalia.serve.ui.posts.PostsPageAdapter
import com.talvalia.serve.ui.search.PostsSearchHistoryActivity

internal val PostsHomeFragment.onSearchClick
    get() = { _: View ->
        startActivity(Intent(requireContext(), PostsSearchHistoryActivity::class.java))
    }

internal val PostsHomeFragment.onNewPostsClick
    get() = { _: View ->
        startActivity(Intent(requireContext(), NewPostsActivity::class.java))
    }

internal val PostsHomeFragment.onFetchPostsComplete get() = { data: BaseListData<PostsTabEntity>? ->
    val list = data?.list
    (pagerAdapter as PostsPageAdapter).run {
        // Clearing before adding means a repeated fetch replaces the tabs instead of appending
        // them, and notifyDataSetChanged then rebuilds the pages.
        tabs.clear()
        tabs.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }
    binding.viewPager2.configurePager((pagerAdapter as PostsPageAdapter).tabs.size)
    binding.tab.setViewPager(
        binding.viewPager2,
        (data?.list ?: emptyList()).map(PostsTabEntity::topicName),
    )
    // Stretch every tab title to the full height of its tab
    (binding.tab[0] as ViewGroup).children.forEach { child ->
        val title: View = child.findViewById(R.id.tv_tab_title)
        title.updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
    }
}
