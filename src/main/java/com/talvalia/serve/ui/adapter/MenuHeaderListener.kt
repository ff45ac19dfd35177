/*
 * Supplies the header row of MenuAdapter's multi-type list: onCreate inflates the header layout
 * into a HeaderVH, and onBind puts the item's title on the layout's root, which serves as the text
 * view. A null item clears the text.
 */
package com.talvalia.serve.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talvalia.serve.databinding.AdapterMenuHeaderBinding
import com.talvalia.serve.entity.MenuItem

class MenuHeaderListener :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<MenuItem, MenuAdapter.HeaderVH> {
    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MenuAdapter.HeaderVH {
        return AdapterMenuHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            .let {
                MenuAdapter.HeaderVH(it)
            }
    }

    override fun onBind(
        holder: MenuAdapter.HeaderVH,
        position: Int,
        item: MenuItem?
    ) {
        holder.apply {
            headerBinding.root.text = item?.title
        }
    }
}
