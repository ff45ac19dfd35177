package imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import imagecallback.BitmapCallback
import target.ResourceTarget

/**
 * @description 加载提供bitmap target
 */
class BitmapTarget(@JvmField val callback: BitmapCallback?) :
    ResourceTarget(0) {
    override fun onResourceReady(resource: Any) {
        val bitmap = resource as Bitmap
        callback?.onBitmap(bitmap)
    }

    /**
     * Clearing passes null to the callback, so callbacks must accept a null bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        callback?.onBitmap(null)
    }
}
