/*
 * One function object serves two callbacks, chosen by kind. Kind 0 handles a picker result for a
 * CommentDialog target. Any other kind computes grid span sizes for a MultiItemTypeAdapter target.
 * The untyped arguments and target are cast to the shape each callback needs, so a mismatch fails
 * with a ClassCastException.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.talvalia.serve.ui.window.CommentDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.easyadapter.MultiItemTypeAdapter

class CommentPickerLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            // onActivityResult: (requestCode, resultCode, data).
            val requestCode = (p1 as Number).toInt()
            val resultCode = (p2 as Number).toInt()
            // A null Intent, a result that is not OK, or any other request code skips the photo
            // handling entirely.
            val data = p3 as Intent?
            if (requestCode == 255 && resultCode == Activity.RESULT_OK && data != null) {
                val selectedPhotos: Iterable<LocalMedia> = PictureSelector.obtainSelectorList(data)
                val dialog = target as CommentDialog
                // showPhoto is called once for each selected entry, in list order.
                for (media in selectedPhotos) {
                    val showPhotoPath = if (PictureMimeType.isContent(media.availablePath)) {
                        media.availablePath
                    } else {
                        media.availablePath
                    }
                    dialog.showPhoto(dialog.binding, showPhotoPath)
                }
            }
            // The function type demands a non-null Any, so this branch returns Unit.
            Unit
        }
        else -> {
            // GridLayoutManager span size lookup:
            // item types registered in b or c take the full span.
            val layoutManager = p1 as GridLayoutManager
            val oldSpanSizeLookup = p2 as GridLayoutManager.SpanSizeLookup
            val position = (p3 as Number).toInt()
            val adapter = target as MultiItemTypeAdapter<*>
            // Example: with spanCount 4, a position whose view type is found in either lookup gets
            // span 4, and any other position keeps whatever the previous lookup returns, such as
            // 1.
            val itemViewType = adapter.getItemViewType(position)
            when {
                adapter.b.get(itemViewType) != null -> layoutManager.spanCount
                adapter.c.get(itemViewType) != null -> layoutManager.spanCount
                else -> oldSpanSizeLookup.getSpanSize(position)
            }
        }
    }
}
