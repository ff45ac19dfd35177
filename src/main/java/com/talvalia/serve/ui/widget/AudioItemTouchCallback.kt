package com.talvalia.serve.ui.widget

import androidx.recyclerview.widget.RecyclerView
import com.talvalia.serve.impl.BaseItemTouchHelperCallback

/**
 * Long-press drag reorders an AudioView's files; the add row (item type 4) neither moves nor
 * takes another item's place.
 */
class AudioItemTouchCallback(val audioView: AudioView, private val adapter: AudioAdapter) :
    BaseItemTouchHelperCallback(adapter) {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        if (adapter.items[viewHolder.bindingAdapterPosition].itemType == 4) 0
        else super.getMovementFlags(recyclerView, viewHolder)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        adapter.items[target.bindingAdapterPosition].itemType != 4 && super.onMove(recyclerView, viewHolder, target)
}
