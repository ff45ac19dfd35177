/*
 * Maps preview events back onto the list's adapter, whose class depends on kind.
 */
package app.media

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.talvalia.serve.ui.widget.AudioAdapter
import com.talvalia.serve.ui.widget.PhotoAdapter

/**
 * Events of the preview a media list opens (kind as in MediaSelectLambda: 0 photo, 1 video, 2
 * audio). An item deleted in the preview leaves the list too; a long press is left to the preview.
 */
class PhotoPreviewCallback(private val adapter: Any, private val kind: Int) : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {
        when (kind) {
            // Photos and videos share PhotoAdapter and any other kind is cast to AudioAdapter, so
            // the adapter passed in must match kind or the cast throws ClassCastException.
            0, 1 -> (adapter as PhotoAdapter).removeItem(position)
            else -> (adapter as AudioAdapter).removeItem(position)
        }
    }

    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
}
