/*
 * Supplies PictureSelector with one object that serves both as its engine factory and as its image
 * loader. createImageLoaderEngine returns the instance itself, so every picture, album cover and
 * grid cell the picker shows goes through the Glide calls below. Every other factory method
 * returns null. Each load, pause and resume first runs ActivityCompatHelper.assertValidRequest on
 * the context and does nothing when that check fails.
 */
package imageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.IBridgeLoaderFactory
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ExtendLoaderEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * The engines PictureSelector falls back on when it is restored without its selection settings:
 * Glide loads the pictures, and no other engine (compression, sandbox, custom loader or player)
 * is supplied, so the picker uses its own defaults.
 */
class DefaultPictureEngine : PictureSelectorEngine, ImageEngine {

    /**
     * Returning this sends the picker's image loading to the load methods of this same object.
     */
    override fun createImageLoaderEngine(): ImageEngine = this

    override fun createCompressEngine(): CompressEngine? = null

    override fun createCompressFileEngine(): CompressFileEngine? = null

    override fun createLoaderDataEngine(): ExtendLoaderEngine? = null

    override fun createVideoPlayerEngine(): VideoPlayerEngine<*>? = null

    override fun onCreateLoader(): IBridgeLoaderFactory? = null

    override fun createSandboxFileEngine(): SandboxFileEngine? = null

    override fun createUriToFileTransformEngine(): UriToFileTransformEngine? = null

    override fun createLayoutResourceListener(): OnInjectLayoutResourceListener? = null

    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia>? = null

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).into(imageView)
        }
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // maxWidth and maxHeight become Glide's override size, so the image is decoded at that
            // size rather than at the view's size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Album covers load as bitmaps decoded at 180 by 180 pixels and centre-cropped, so
            // each cover fills its square.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Grid cells decode at a fixed 200 by 200 pixels with centre crop, so large images are
            // scaled down before they reach a cell.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }
    }

    override fun pauseRequests(context: Context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Pausing and resuming act on the request manager Glide keeps for this context, so
            // they affect every load started with it.
            Glide.with(context).pauseRequests()
        }
    }

    override fun resumeRequests(context: Context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).resumeRequests()
        }
    }
}
