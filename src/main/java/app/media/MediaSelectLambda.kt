/*
 * Opens a full-screen PictureSelector preview of a list's media when an item is tapped. The three
 * kinds differ only in which adapter and view types are cast and which tag goes to
 * PhotoPreviewCallback: 0 and 1 for photos, and anything else for audio. Each branch turns the
 * adapter entries whose itemType is not 4 into LocalMedia, keeping list order, and starts the
 * preview at maxNumber with the view's edit mode.
 */
package app.media

import android.content.Context
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.style.PictureSelectorStyle
import imageloader.DefaultPictureEngine
import com.talvalia.lib.ui.adapter.JMultiItemAdapter
import com.talvalia.lib.ui.widget.JRecyclerView
import com.talvalia.serve.ui.widget.AudioAdapter
import com.talvalia.serve.ui.widget.AudioView
import com.talvalia.serve.ui.widget.PhotoAdapter
import com.talvalia.serve.ui.widget.PhotoView
import com.luck.picture.lib.entity.LocalMedia

class MediaSelectLambda(
    val itemAdapter: JMultiItemAdapter<ItemEntity>,
    val context: Context,
    val maxNumber: Int,
    val recyclerView: JRecyclerView,
    val kind: Int,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // Throws ClassCastException if called with anything other than a View.
        onSelect(p1 as View)
    }

    private fun onSelect(it: View) {
        // One default style is built per tap and used by whichever branch runs.
        val selectorUIStyle = PictureSelectorStyle()
        when (kind) {
            0 -> {
                val photoAdapter = itemAdapter as PhotoAdapter
                // The preview position indexes this filtered list, so an itemType 4 entry placed
                // before others shifts the later indices down by one.
                val selectedItems = photoAdapter.items.filter {
                    it.itemType != 4
                }.map {
                    // Each url is passed as is, including null.
                    LocalMedia.generateLocalMedia(context, it.url)
                }
                // Kinds 0 and 1 build the same preview and differ only in the tag given to
                // PhotoPreviewCallback.
                PictureSelector.create(context).openPreview()
                    .setImageEngine(DefaultPictureEngine())
                    .setSelectorUIStyle(selectorUIStyle)
                    .setExternalPreviewEventListener(PhotoPreviewCallback(photoAdapter, 0))
                    // maxNumber is the tapped position; in edit mode the preview can delete.
                    .startActivityPreview(maxNumber, (recyclerView as PhotoView).editMode, ArrayList(selectedItems))
            }

            1 -> {
                val photoAdapter = itemAdapter as PhotoAdapter
                val selectedItems = photoAdapter.items.filter {
                    it.itemType != 4
                }.map {
                    LocalMedia.generateLocalMedia(context, it.url)
                }
                PictureSelector.create(context).openPreview()
                    .setImageEngine(DefaultPictureEngine())
                    .setSelectorUIStyle(selectorUIStyle)
                    .setExternalPreviewEventListener(PhotoPreviewCallback(photoAdapter, 1))
                    .startActivityPreview(maxNumber, (recyclerView as PhotoView).editMode, ArrayList(selectedItems))
            }

            else -> {
                // The audio branch reads isEditMode from an AudioView, while the photo branches
                // read editMode from a PhotoView.
                val audioAdapter = itemAdapter as AudioAdapter
                val selectedItems = audioAdapter.items.filter {
                    it.itemType != 4
                }.map {
                    LocalMedia.generateLocalMedia(context, it.url)
                }
                PictureSelector.create(context).openPreview()
                    .setImageEngine(DefaultPictureEngine())
                    .setSelectorUIStyle(selectorUIStyle)
                    .setExternalPreviewEventListener(PhotoPreviewCallback(audioAdapter, 2))
                    .startActivityPreview(maxNumber, (recyclerView as AudioView).isEditMode, ArrayList(selectedItems))
            }
        }
    }
}
