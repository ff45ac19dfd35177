/*
 * Deletes the tapped photo using the holder's position at click time rather than at bind time, so
 * earlier removals do not point it at the wrong photo.
 */
package com.talvalia.lib.ui.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talvalia.lib.ui.adapter.JVBHolder

/**
 * The delete button of an AddPhotoView photo (kind 0): removes the photo at the holder's current
 * position and brings the add item back below the limit.
 */
class DeleteClickListener(
    private val kind: Int,
    private val delegate: PhotoItemDelegate,
    private val holder: JVBHolder<*>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        // The click is dropped while the holder has no position.
        if (position == RecyclerView.NO_POSITION) return
        delegate.adapter.removeAt(position)
        delegate.adapter.photoView.checkFooterItem()
    }
}
