/*
 * All three methods pass through to one EmojiPopup, made once for rootView and editText.
 */
package app.emoji.view

import android.view.View
import android.widget.EditText
import com.vanniktech.emoji.EmojiPopup

/**
 * The emoji keyboard of a comment field: the emoji library's popup over rootView's window, typing
 * the picked emojis into editText.
 */
class CommentTarget(rootView: View, editText: EditText) {
    private val popup = EmojiPopup(rootView, editText)

    /** Opens the emoji keyboard in place of the soft keyboard, or closes it if it is open. */
    fun toggle() = popup.toggle()

    fun show() = popup.show()

    /**
     * Closing the emoji keyboard means dismissing the popup.
     */
    fun hide() = popup.dismiss()
}
