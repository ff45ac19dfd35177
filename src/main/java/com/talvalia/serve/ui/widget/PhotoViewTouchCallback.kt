/*
 * Extends BaseItemTouchHelperCallback so the add cell of a media adapter stays fixed. The
 * PhotoView and AudioView callbacks only pass their adapter through.
 */
package com.talvalia.serve.ui.widget

import androidx.recyclerview.widget.RecyclerView
import app.media.ItemEntity
import com.talvalia.lib.ui.adapter.JMultiItemAdapter
import com.talvalia.serve.impl.BaseItemTouchHelperCallback

/**
 * Long-press drag reorders a media list's files; its add cell (item type 4) neither moves nor
 * takes another item's place.
 */
open class MediaTouchCallback(private val adapter: JMultiItemAdapter<ItemEntity>) : BaseItemTouchHelperCallback(adapter) {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        if (adapter.items[viewHolder.bindingAdapterPosition].itemType == 4) 0
        else super.getMovementFlags(recyclerView, viewHolder)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        adapter.items[target.bindingAdapterPosition].itemType != 4 && super.onMove(recyclerView, viewHolder, target)
}

/** Reorders a PhotoView's pictures and videos. */
class PhotoViewTouchCallback(val photoView: PhotoView, adapter: PhotoAdapter) : MediaTouchCallback(adapter)
