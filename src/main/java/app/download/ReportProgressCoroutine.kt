package app.download

import kotlin.jvm.internal.Ref

/**
 * Example: 250 of 1000 bytes gives 0.25; a size of 0 gives Infinity or NaN.
 */
internal suspend fun Downloader.reportProgress(total: Ref.LongRef, size: Long) {
    onProcess(total.element.toFloat() / size)
}
