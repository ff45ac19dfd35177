/*
 * Builds a CommentTarget from the CommentDialog's root view and content field, reading the binding
 * on each call.
 */
package app.ui.dialog

import app.emoji.view.CommentTarget
import com.talvalia.serve.ui.window.CommentDialog

class CommentContentFactory(
    private val dialog: CommentDialog,
) : () -> CommentTarget {
    override fun invoke(): CommentTarget {
        val b = dialog.binding
        return CommentTarget(b.root, b.content)
    }
}
