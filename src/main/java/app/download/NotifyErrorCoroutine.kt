/*
 * Passes any throwable straight to onFailed, without logging or wrapping it.
 */
package app.download

internal suspend fun Downloader.notifyError(e: Throwable) {
    onFailed(e)
}
