/*
 * Forwards an IOException to onFailed unchanged, with no logging or retry.
 */
package app.download

import java.io.IOException

internal suspend fun Downloader.notifyIoError(e: IOException) {
    onFailed(e)
}
