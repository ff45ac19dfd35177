package app.media

import androidx.recyclerview.widget.ItemTouchHelper
import com.talvalia.serve.ui.widget.PhotoView
import com.talvalia.serve.ui.widget.PhotoViewTouchCallback

/**
 * Each invoke builds a fresh callback and ItemTouchHelper on the PhotoView's adapter.
 */
class ItemTouchHelperInitializer(private val photoView: PhotoView) : () -> ItemTouchHelper {
    override fun invoke(): ItemTouchHelper {
        val adapter = PhotoView.createAdapter(photoView)
        val photoViewTouchCallback = PhotoViewTouchCallback(photoView, adapter)
        return ItemTouchHelper(photoViewTouchCallback)
    }
}
