/*
 * Backs a ViewPager2 with a list of ready-made fragment instances: getItemCount reports the list
 * size, and createFragment returns the stored object at the requested position cast to Fragment.
 */
package com.almevo.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class JPFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments = ArrayList<Any>()

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle, data: MutableList<Any>) : this(
        fragmentManager,
        lifecycle
    ) {
        // Copies the elements of data, so later changes to the caller's list do not reach the
        // pager.
        fragments.addAll(data)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position] as Fragment
    }

    override fun getItemCount() = fragments.size

}
