/*
 * Supplies ViewPager2 pages for the posts tabs, with one PostsListFragment per entry in tabs; each
 * fragment gets that tab's id under the "id" argument key.
 */
package com.talvalia.serve.ui.posts

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talvalia.serve.entity.PostsTabEntity
import com.talvalia.serve.ui.home.PostsHomeFragment

class PostsPageAdapter(
    fragment: PostsHomeFragment
) : FragmentStateAdapter(fragment) {
    /**
     * Callers fill this list, and the page count follows its size; a change to it needs a notify
     * call before the pager shows it.
     */
    val tabs = arrayListOf<PostsTabEntity>()
    override fun getItemCount(): Int = tabs.size
    override fun createFragment(position: Int): Fragment {
        return PostsListFragment().apply {
            // The id is passed through arguments so that the state adapter can recreate the
            // fragment.
            arguments = bundleOf("id" to tabs[position].id)
        }
    }
}
