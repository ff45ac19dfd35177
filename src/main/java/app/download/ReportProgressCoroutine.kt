package app.download

import kotlin.jvm.internal.Ref

/**
 * Example: 250 of 1000 bytes gives 25; a size of 0 throws ArithmeticException.
 */
internal suspend fun Downloader.reportProgress(total: Ref.LongRef, size: Long) {
    onProcess((total.element * 100 / size).toInt())
}
