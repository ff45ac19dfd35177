package app.emoji.view

/**
 * The emoji library's own Emoji, which its views and popups hand to the app.
 */
typealias Emoji = com.vanniktech.emoji.Emoji
