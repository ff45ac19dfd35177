package app.media

import android.content.Context
import android.view.View
import app.adapter2.AdapterEventCallback
import app.preview.PictureSelectorBuilder
import app.selector.ActivityRefs
import app.style.SelectionStyle
import com.talvalia.lib.ui.adapter.JMultiItemAdapter
import com.talvalia.lib.ui.widget.JRecyclerView
import com.talvalia.serve.ui.widget.AudioAdapter
import com.talvalia.serve.ui.widget.AudioView
import com.talvalia.serve.ui.widget.PhotoAdapter
import com.talvalia.serve.ui.widget.PhotoView
import com.luck.picture.lib.entity.LocalMedia

/**
 * Kinds 0 and 1 preview photos and differ only in the kind handed to PhotoPreviewCallback. Any
 * other kind previews audio, and recyclerView must then be an AudioView instead of a PhotoView.
 */
class MediaSelectLambda(
    val itemAdapter: JMultiItemAdapter,
    val context: Context,
    val maxNumber: Int,
    val recyclerView: JRecyclerView,
    val kind: Int,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        onSelect(p1 as View)
    }

    private fun onSelect(it: View) {
        val selectorUIStyle = SelectionStyle.DEFAULT
        when (kind) {
            0 -> {
                val photoAdapter = itemAdapter as PhotoAdapter
                // Dropping type 4 entries means preview indices can differ from adapter positions.
                val selectedItems = photoAdapter.items.filter {
                    (it as ItemEntity).itemType != 4
                }.map {
                    LocalMedia.C(context, (it as ItemEntity).url)
                }
                val builder = PictureSelectorBuilder(ActivityRefs.from(context))
                val config = builder.config
                // These settings go on builder.config before openPreview so this preview uses
                // them.
                config.isSelectMaxFileSize = true
                config.precisionHelper = selectorUIStyle
                config.previewEventListener = PhotoPreviewCallback(photoAdapter, 0)
                builder.openPreview(
                    ArrayList(selectedItems),
                    maxNumber,
                    (recyclerView as PhotoView).editMode,
                )
            }

            1 -> {
                val photoAdapter = itemAdapter as PhotoAdapter
                val selectedItems = photoAdapter.items.filter {
                    (it as ItemEntity).itemType != 4
                }.map {
                    LocalMedia.C(context, (it as ItemEntity).url)
                }
                val builder = PictureSelectorBuilder(ActivityRefs.from(context))
                val config = builder.config
                config.isSelectMaxFileSize = true
                config.precisionHelper = selectorUIStyle
                config.previewEventListener = PhotoPreviewCallback(photoAdapter, 1)
                builder.openPreview(
                    ArrayList(selectedItems),
                    maxNumber,
                    (recyclerView as PhotoView).editMode,
                )
            }

            else -> {
                val audioAdapter = itemAdapter as AudioAdapter
                val selectedItems = audioAdapter.items.filter {
                    (it as ItemEntity).itemType != 4
                }.map {
                    LocalMedia.C(context, (it as ItemEntity).url)
                }
                val builder = PictureSelectorBuilder(ActivityRefs.from(context))
                val config = builder.config
                config.isSelectMaxFileSize = true
                config.precisionHelper = selectorUIStyle
                // Audio reports preview events through AdapterEventCallback with code 5 instead of
                // PhotoPreviewCallback.
                config.previewEventListener = AdapterEventCallback(5, audioAdapter)
                builder.openPreview(
                    ArrayList(selectedItems),
                    maxNumber,
                    (recyclerView as AudioView).isEditMode,
                )
            }
        }
    }
}
