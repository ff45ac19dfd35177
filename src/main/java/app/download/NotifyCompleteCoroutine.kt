package app.download

import java.io.File

/**
 * Progress reaches 1 before onSuccess, so listeners see completion first.
 */
internal suspend fun Downloader.notifyComplete(file: File) {
    onProcess(1f)
    onSuccess(file)
}
