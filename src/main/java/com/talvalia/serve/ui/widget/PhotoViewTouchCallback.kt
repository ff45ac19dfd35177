package com.talvalia.serve.ui.widget

import androidx.recyclerview.widget.RecyclerView
import com.talvalia.serve.impl.BaseItemTouchHelperCallback

/**
 * Long-press drag reorders a PhotoView's pictures and videos; the add cell (item type 4) neither
 * moves nor takes another item's place.
 */
class PhotoViewTouchCallback(val photoView: PhotoView, private val adapter: PhotoAdapter) :
    BaseItemTouchHelperCallback(adapter) {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        if (adapter.items[viewHolder.bindingAdapterPosition].itemType == 4) 0
        else super.getMovementFlags(recyclerView, viewHolder)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        adapter.items[target.bindingAdapterPosition].itemType != 4 && super.onMove(recyclerView, viewHolder, target)
}
