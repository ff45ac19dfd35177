/*
 * Routes clicks on a CommentDialog's controls by an action number fixed at construction. 0 opens a
 * single-image gallery picker, 1 removes the attached photo, 2 sends the text and photo and then
 * dismisses, and any other value toggles the emoji popup.
 */
package app.ui.dialog

import android.view.View
import app.ui.util.hide
import com.talvalia.serve.ui.window.CommentDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import imageloader.DefaultPictureEngine

class CommentClickHandler(
    private val dialog: CommentDialog,
    private val action: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        handleClick(view)
    }

    private fun handleClick(view: View) {
        when (action) {
            // photo.
            0 -> {
                // Same request code as the picker result check.
                PictureSelector.create(dialog.activity.getActivity()).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(DefaultPictureEngine()).setMaxSelectNum(1).forResult(255)
            }
            // clear.
            1 -> {
                // Clearing photoUrl as well as the preview means a later send passes null instead
                // of the removed image.
                dialog.binding.imgGroup.hide()
                dialog.binding.photo.setImageResource(0)
                dialog.photoUrl = null
            }
            // send.
            2 -> {
                // If onSend is null, nothing is delivered, but the dialog is still dismissed and
                // the typed text is lost.
                dialog.onSend?.invoke(
                    dialog.binding.content.text.toString(),
                    dialog.photoUrl
                )
                dialog.dismiss()
            }
            // emoji toggle.
            else -> dialog.emojiPopup.toggle()
        }
    }
}
