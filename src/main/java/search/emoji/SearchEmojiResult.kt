package search.emoji

import app.emoji.view.Emoji

/**
 * The result of an emoji search; contains the emoji and the marker range of the searched term
 * within [shortcode].
 *
 */
public data class SearchEmojiResult(
  val emoji: Emoji,
  val shortcode: String,
  val range: IntRange,
) {

  /**
   * Both ends must index shortcode: for "smile", 0..4 passes, while 0..5 throws
   * IllegalArgumentException.
   */
  init {
    require(range.first in shortcode.indices) {
      "Index ${range.first} is out of bounds in $shortcode"
    }
    require(range.last in shortcode.indices) {
      "Index ${range.last} is out of bounds in $shortcode"
    }
  }
}
