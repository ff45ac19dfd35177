/*
 * Serves as the search dialog's listener: on selection it forwards the emoji to emojiView.a with
 * true, posts EmojiPostAction kind 1, then calls emojiPagerAdapter.a.
 */
package app.emoji.view

import com.vanniktech.emoji.EmojiView
import emojisupport.EmojiPostAction
import emojisupport.EmojiSelectListener

internal class EmojiViewDelegate(private val emojiView: EmojiView): EmojiSelectListener {
  override fun onEmojiSelected(emoji: Emoji) {
    emojiView.a(emoji, true)
    emojiView.d?.let { it.post(EmojiPostAction(it, 1)) }
    emojiView.emojiPagerAdapter.a()
  }
}
