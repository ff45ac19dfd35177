/*
 * A grid layout manager whose smooth scroll stops with the target item aligned to the top of the
 * list, instead of the default minimal scroll.
 */
package com.talvalia.serve.impl

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑滚动时将目标项对齐到顶部的GridLayoutManager
 */
class FixGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // The recyclerView must not be null here, because its context is read through !! and a
        // null throws.
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView!!.context) {
            override fun getVerticalSnapPreference(): Int {
                // 目标项对齐到顶部
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
