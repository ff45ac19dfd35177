/*
 * Neither callback acts: onPreviewDelete is empty and onLongPressDownload returns false. kind and
 * adapter are kept but not read here.
 */
package app.adapter2

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.talvalia.lib.ui.adapter.JRBindingAdapter

/**
 * Events of the preview that an adapter's pictures open in (kind as in MediaPreviewLambda). The
 * pictures belong to a post or comment, so nothing is deleted from the preview, and a long press
 * is left to the preview's own handling.
 */
class PreviewEventHandler(private val kind: Int, private val adapter: JRBindingAdapter<*, *>) :
    OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {
    }

    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
}
