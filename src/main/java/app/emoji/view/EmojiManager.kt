/*
 * install must run before any lookup: it installs the provider in the library's own manager and
 * rebuilds the map and pattern. Until then the map is empty and the pattern is null.
 */
package app.emoji.view

import com.vanniktech.emoji.EmojiProvider

/**
 * The installed emoji set: looks emojis up by their unicode text and finds them in text.
 */
object EmojiManager {
    var emojiProvider: EmojiProvider? = null

    /** Matches one emoji of the installed set, longest sequences first. */
    var emojiRepetitivePattern: Regex? = null

    private val emojiMap = HashMap<String, Emoji>()

    fun install(provider: EmojiProvider) {
        com.vanniktech.emoji.EmojiManager.install(provider)
        emojiProvider = provider
        emojiMap.clear()
        provider.categories.forEach { category -> category.emojis.forEach { add(it) } }
        // Longest keys come first in the alternation, so a skin-tone variant matches whole before
        // its shorter base emoji; every key is regex-escaped.
        emojiRepetitivePattern = Regex(emojiMap.keys.sortedByDescending { it.length }.joinToString("|") { Regex.escape(it) })
    }

    /**
     * Adds the emoji and then its variants, recursively, each keyed by its unicode text.
     */
    private fun add(emoji: Emoji) {
        emojiMap[emoji.unicode] = emoji
        emoji.variants.forEach { add(it) }
    }

    fun verifyInstalled() {
        // Throws IllegalStateException while install has not run.
        checkNotNull(emojiProvider) { "Please install an EmojiProvider through the EmojiManager.install() method first." }
    }

    /**
     * Exact lookup: the whole candidate must equal one emoji's text.
     */
    fun findEmoji(candidate: CharSequence): Emoji? = emojiMap[candidate.toString()]
}
