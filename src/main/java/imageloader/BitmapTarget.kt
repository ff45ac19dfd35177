/*
 * Glide target that passes each loaded bitmap to an optional callback and passes null to that
 * callback when the load is cleared; with no callback, both events are ignored.
 */
package imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import imagecallback.BitmapCallback

/**
 * @description 加载提供bitmap target
 */
class BitmapTarget(@JvmField val callback: BitmapCallback?) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        callback?.onBitmap(bitmap)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        callback?.onBitmap(null)
    }
}
