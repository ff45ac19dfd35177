/*
 * Builds a sectioned menu from one flat list of MenuItem. Each item's flags pick one of three view
 * types, and each type is drawn by its own registered listener. The holder classes here only
 * expose the inflated bindings to those listeners. The item and placeholder listeners receive this
 * adapter, so they can reach its state, such as editMode.
 */
package com.talvalia.serve.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talvalia.serve.databinding.AdapterMenuBinding
import com.talvalia.serve.databinding.AdapterMenuHeaderBinding
import com.talvalia.serve.databinding.AdapterPlaceholderBinding
import com.talvalia.serve.entity.MenuItem

class MenuAdapter : BaseMultiItemAdapter<MenuItem>() {

    init {
        // 注册不同类型的子类型
        addItemType(0, MenuHeaderListener())
        // 注册正常项类型
        addItemType(1, MenuItemListener(this))

        addItemType(2, MenuPlaceholderListener(this))

        // 0: header, 1: normal item, 2: placeholder
        onItemViewType { position, list ->
            val item = list[position]
            // The order of checks decides overlaps: an item flagged as both header and placeholder
            // is treated as a header (0).
            when {
                item.isHeader -> 0
                item.isPlaceholder -> 2
                else -> 1
            }
        }
    }


    /**
     * Starts false and is not read anywhere in this class, so changing it redraws nothing until
     * rows are bound again.
     */
    var editMode = false

    class HeaderVH(binding: AdapterMenuHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val headerBinding = binding
    }

    class ItemVH(binding: AdapterMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val itemBinding = binding
    }

    class PlaceholderVH(binding: AdapterPlaceholderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val placeholderBinding = binding
    }
}
