/*
 * Handles an already-present file: it logs the path, reports success, cancels the download and
 * returns true.
 */
package app.download

import app.platform.logInfoTag
import java.io.File

internal suspend fun Downloader.notifyExists(file: File): Boolean {
    logInfoTag("Downloader", "onSuccess", "exists", file.absolutePath)
    onSuccess(file)
    cancelDownload()
    return true
}
