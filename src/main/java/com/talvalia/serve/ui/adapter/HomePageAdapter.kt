/*
 * Supplies ViewPager2 pages for the home news tabs: one NewsHomeFragment per entry in tabs, each
 * given its tab id through its arguments.
 */
package com.talvalia.serve.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talvalia.serve.entity.NewsTabEntity
import com.talvalia.serve.ui.home.NewsHomeFragment

class HomePageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Callers fill this list directly, and the page count follows its size, so the adapter must be
     * notified after a change for the pager to refresh.
     */
    val tabs = arrayListOf<NewsTabEntity>()
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = NewsHomeFragment()
        // The id travels in the arguments under the key "id", so a fragment that the
        // FragmentManager recreates still receives it.
        fragment.arguments = bundleOf(Pair("id", tabs[position].id))
        return fragment
    }
}
