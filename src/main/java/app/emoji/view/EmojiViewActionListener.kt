/*
 * Click handler for two emoji view buttons, with the action chosen by actionType at construction.
 * The search branch builds an EmojiSearchDialog wired to an EmojiViewDelegate and to the view's
 * searchEmoji and theming. It then finds the hosting activity and shows the dialog through that
 * activity's fragment manager.
 */
package app.emoji.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vanniktech.emoji.EmojiView
import com.vanniktech.emoji.internal.EmojiSearchDialog
import emojisupport.EmojiPostAction

internal class EmojiViewActionListener(private val emojiView: EmojiView, private val actionType: Int): View.OnClickListener {
  // Action 0 opens the emoji search dialog; any other action sends a backspace key event.
  override fun onClick(view: View) {
    when (actionType) {
      0 -> {
        emojiView.d?.let { it.post(EmojiPostAction(it, 2)) }
        // Declared var because the loop below replaces it with each wrapper's base context.
        var context: Context? = emojiView.context
        val delegate = EmojiViewDelegate(emojiView)
        val searchEmoji = emojiView.searchEmoji
        val theming = emojiView.theming
        val dialog = EmojiSearchDialog()
        // The theming reaches the dialog through its arguments under the key arg-theming.
        dialog.arguments = Bundle(1).apply { putParcelable("arg-theming", theming) }
        dialog.a = delegate
        dialog.b = searchEmoji
        // Walk the wrapper chain until the hosting activity is found.
        while (context is ContextWrapper) {
          if (context is Activity) {
            // Assumes the Activity it finds is a FragmentActivity; a plain Activity fails this
            // cast.
            dialog.show((context as FragmentActivity).supportFragmentManager, "EmojiSearchDialog")
            return
          }
          context = context.baseContext
        }
        // Reached when the wrapper chain ends without an Activity, such as with an application
        // context.
        throw IllegalStateException("The passed Context is not an Activity.")
      }
      else -> emojiView.d?.dispatchKeyEvent(
        KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE)
      )
    }
  }
}
