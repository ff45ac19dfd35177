/*
 * Reports a missing-file exception to onFailed unchanged, with no logging.
 */
package app.download

import java.io.FileNotFoundException

internal suspend fun Downloader.notifyFileNotFound(e: FileNotFoundException) {
    onFailed(e)
}
