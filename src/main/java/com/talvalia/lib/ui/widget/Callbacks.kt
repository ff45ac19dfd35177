/*
 * Routes a click by kind, and only kind 0 does anything. The preview gets the view's paths
 * converted to LocalMedia and starts at the holder's adapter position. Its delete event removes
 * the same index from the adapter before the footer check runs.
 */
package com.talvalia.lib.ui.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.talvalia.lib.ui.adapter.JVBHolder
import imageloader.DefaultPictureEngine

/**
 * Click listener; kind 0 is a tap on an AddPhotoView photo (target its PhotoItemDelegate, item its
 * PhotoEntry, holder its row).
 */
class Callbacks(
    private val target: Any,
    private val item: Any,
    private val kind: Int,
    private val holder: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> previewPhotos(v)
        }
    }

    /**
     * Previews the view's photos from the tapped one; in edit mode the preview can delete, and a
     * photo deleted there leaves the view too.
     */
    private fun previewPhotos(v: View) {
        val delegate = target as PhotoItemDelegate
        val position = (holder as JVBHolder<*>).bindingAdapterPosition
        // A holder that is being removed or is not yet bound has no position, so the tap is
        // dropped.
        if (position == RecyclerView.NO_POSITION) return
        val adapter = delegate.adapter
        // Built again on every tap, so the preview shows the paths as they are at that moment.
        val photos = ArrayList(adapter.photoView.getPathList().map { LocalMedia.generateLocalMedia(v.context, it) })
        PictureSelector.create(v.context).openPreview()
            .setImageEngine(DefaultPictureEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(index: Int) {
                    // Removal comes first so that checkFooterItem sees the shorter list.
                    adapter.removeAt(index)
                    adapter.photoView.checkFooterItem()
                }

                // The long-press download is not handled here.
                override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
            })
            .startActivityPreview(position, AddPhotoView.getMode(adapter.photoView) == 1, photos)
    }
}
