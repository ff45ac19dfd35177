/*
 * Only SUCCESS is defined; its text is the toast's word.
 */
package app.toast

/**
 * The outcome a status toast reports, with the word it shows.
 */
enum class ToastType(val text: String) {
    SUCCESS("成功"),
}
