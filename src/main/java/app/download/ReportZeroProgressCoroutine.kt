package app.download

/**
 * Progress is a percentage from 0 to 100; this reports the start.
 */
internal suspend fun Downloader.reportZeroProgress() {
    onProcess(0)
}
