package app.download

/**
 * Progress is a fraction from 0 to 1; this reports the start.
 */
internal suspend fun Downloader.reportZeroProgress() {
    onProcess(0f)
}
