package app.download

import java.io.File

/**
 * Progress reaches 100 before onSuccess, so listeners see completion first.
 */
internal suspend fun Downloader.notifyComplete(file: File) {
    onProcess(100)
    onSuccess(file)
}
