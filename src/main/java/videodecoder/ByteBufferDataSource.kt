/*
 * A MediaDataSource over a ByteBuffer that serves bytes from index 0 up to the buffer's limit.
 */
package videodecoder

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** Serves a video held in memory to MediaMetadataRetriever. */
class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {

    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        // -1 signals end of data for reads at or past the limit.
        if (position >= buffer.limit()) return -1
        val count = minOf(size.toLong(), buffer.limit() - position).toInt()
        // duplicate has its own position, so reading leaves the original buffer's position alone.
        // With limit 100, position 90 and size 20, only 10 bytes are read.
        buffer.duplicate().apply { position(position.toInt()) }.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
