/*
 * Forwards each picked emoji to emojiView.a with false, whereas EmojiViewDelegate passes true for
 * selections made in search.
 */
package app.emoji.view

import com.vanniktech.emoji.EmojiView
import emojievents.EmojiViewListener
import emojisupport.EmojiClickListener

internal  class EmojiViewPickListener(private val emojiView: EmojiView): EmojiViewListener, EmojiClickListener {
   override fun onEmojiPicked(emoji: Emoji) {
    emojiView.a(emoji, false)
  }
}
