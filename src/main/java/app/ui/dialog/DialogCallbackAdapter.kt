/*
 * Implements three listener interfaces over one untyped target, and each method casts the target
 * to the dialog type it expects. test matches objects by equality with the target. An emoji
 * selection is forwarded through the search dialog's field a when that field is non-null, and the
 * dialog is then dismissed either way.
 */
package app.ui.dialog

import android.view.View
import app.emoji.view.Emoji
import app.event.OnEventListener
import app.emoji.select.EmojiSelectListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.ui.window.NewsMenuMoreDialog
import com.vanniktech.emoji.internal.EmojiSearchDialog
import listeners.AdapterClickHandler

class DialogCallbackAdapter(
    private val target: Any,
) : AdapterClickHandler, OnEventListener, EmojiSelectListener {
    override fun test(o: Any): Boolean = o == target

    override fun onItemClick(clickedAdapter: BaseQuickAdapter<*, *>, clickedView: View, position: Int) {
        target as NewsMenuMoreDialog
        // Always throws.
        throw NullPointerException()
    }

    override fun onEmojiSelected(emoji: Emoji) {
        val dialog = target as EmojiSearchDialog
        val listener = dialog.a
        if (listener != null) {
            listener.onEmojiSelected(emoji)
        }
        dialog.dismiss()
    }
}
