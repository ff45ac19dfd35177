/*
 * Declares the single callback that hands over a bitmap or null.
 */
package imagecallback

import android.graphics.Bitmap

/** Receives a loaded bitmap, or null when the load is cleared. */
fun interface BitmapCallback {
    fun onBitmap(bitmap: Bitmap?)
}
