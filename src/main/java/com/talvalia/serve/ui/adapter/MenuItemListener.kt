/*
 * Creates and binds the regular entry rows of MenuAdapter. Each row shows the item's title and an
 * icon loaded with Glide. The add button is visible only while the owning adapter is in edit mode
 * and the item allows adding; in every other case it is gone.
 */
package com.talvalia.serve.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talvalia.serve.databinding.AdapterMenuBinding
import com.talvalia.serve.entity.MenuItem

class MenuItemListener(val adapter: MenuAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<MenuItem, MenuAdapter.ItemVH> {
    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MenuAdapter.ItemVH {
        return AdapterMenuBinding.inflate(LayoutInflater.from(context), parent, false)
            .let {
                MenuAdapter.ItemVH(it)
            }
    }

    override fun onBind(
        holder: MenuAdapter.ItemVH,
        position: Int,
        item: MenuItem?
    ) {
        holder.apply {
            itemBinding.apply {
                name.text = item?.title
                // The icon URL joins the serve.api.url system property (or the built-in default
                // when it is unset), then /api/, then the item's picture path.
                Glide.with(icon).load("${System.getProperty("serve.api.url", "http://api.example:11110")}/api/${item?.picture}").into(icon)

                if (adapter.editMode) {
                    add.visibility = if (item != null && item.canAdd) View.VISIBLE else View.GONE
                } else {
                    add.visibility = View.GONE
                }
            }
        }
    }
}
