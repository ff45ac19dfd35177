/*
 * Pairs an Emoji with an IntRange; equality and copy come from the data class.
 */
package app.emoji.view

data class EmojiRange(
    val emoji: Emoji,
    val range: IntRange,
)
