/*
 * Handles a click on the child at index. Kinds 1 and 2 set the selection across a ViewGroup. Any
 * other kind passes the index and its item to the GalleryAdapter's item click callback.
 */
package com.talvalia.lib.ui.widget

import android.view.View
import android.view.ViewGroup
import app.gallery.GalleryAdapter

/**
 * Click on the child at index. Kinds 1 (JFrameLayout) and 2 (JLinearLayout) make the children a
 * single choice: only the clicked one stays selected. Kind 4 is a GalleryAdapter's "+N" view and
 * opens the item at index as an item click does.
 */
class ChildClickListener(val index: Int, val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1, 2 -> {
                val group = target as ViewGroup
                for (i in 0 until group.childCount) {
                    // Every child is written, so an index outside the children leaves none
                    // selected.
                    group.getChildAt(i).isSelected = i == index
                }
            }
            else -> {
                val adapter = target as GalleryAdapter
                // With no items the callback gets null; with no callback nothing happens.
                adapter.itemClickCallback?.invoke(adapter.items?.get(index), index)
            }
        }
    }
}
