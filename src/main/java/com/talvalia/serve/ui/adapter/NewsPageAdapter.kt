/*
 * Backs a ViewPager2 with one NewsFragment per entry in tabs, passing each tab's id under the "id"
 * argument key.
 */
package com.talvalia.serve.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talvalia.serve.entity.NewsTabEntity
import com.talvalia.serve.ui.news.NewsFragment

class NewsPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The caller fills this list, and the adapter must be notified after any change because
     * getItemCount reads its size directly.
     */
    val tabs: ArrayList<NewsTabEntity> = ArrayList()

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int) = NewsFragment().apply {
        arguments = bundleOf(
            "id" to tabs[position].id
        )
    }

}
