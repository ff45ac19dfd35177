/*
 * Use it in order: prepare, then blur as often as needed, then release; don't blur when prepare
 * returns false.
 */
package blur

import android.content.Context
import android.graphics.Bitmap

/**
 * A blur backend: prepare sets it up for a buffer and radius (false when it can't blur), blur
 * writes the blurred input into output, release frees what prepare took.
 */
interface BlurProcessor {
    fun prepare(context: Context, buffer: Bitmap, radius: Float): Boolean

    fun release()

    fun blur(input: Bitmap, output: Bitmap)
}
