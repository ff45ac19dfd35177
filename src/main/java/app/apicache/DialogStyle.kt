/*
 * Kotlin's declaration order fixes the ordinals: SHOW 0, DELAY 1, HIDE 2.
 */
package app.apicache

/**
 * How a request shows the loading dialog: at once, after 500 ms, or never.
 */
enum class DialogStyle {
    SHOW,
    DELAY,
    HIDE
}
