/*
 * Binds a filler row of MenuAdapter. Its height is recomputed on every bind from the adapter's
 * RecyclerView, so the filler follows the list's current measured height.
 */
package com.talvalia.serve.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talvalia.serve.databinding.AdapterPlaceholderBinding
import com.talvalia.serve.entity.MenuItem

class MenuPlaceholderListener(val adapter: MenuAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<MenuItem, MenuAdapter.PlaceholderVH> {

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MenuAdapter.PlaceholderVH {
        return AdapterPlaceholderBinding.inflate(LayoutInflater.from(context), parent, false)
            .let {
                MenuAdapter.PlaceholderVH(it)
            }
    }

    override fun onBind(
        holder: MenuAdapter.PlaceholderVH,
        position: Int,
        item: MenuItem?
    ) {
        holder.apply {
            // The height is the RecyclerView's measured height minus 150 mm in pixels. For
            // example, a 2000 px list where 150 mm converts to 600 px gives a 1400 px filler.
            val h = adapter.recyclerView.measuredHeight - CommonUtils.mmToPx(150)

            if (placeholderBinding.root.layoutParams.height != h) {
                placeholderBinding.root.layoutParams.height = h
            }
        }
    }
}
