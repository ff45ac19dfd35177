/*
 * Gathers two kinds of code. The companion holds static helpers: replacing the single child of a
 * FrameLayout, checking and requesting media permissions, opening the picture selector with a
 * fixed style and engines, and loading complaint types before showing the complaint type chooser.
 * The instance implements many Glide, media, transition and blur callbacks at once. Its mode
 * field, set by either constructor, selects which ModelLoader build returns and which container
 * create returns. getInstance keeps one shared mode-0 instance. Many callbacks are empty or return
 * fixed values.
 */
package pictureselector

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.account.ActionHandler
import app.account.FetchTask
import app.account.FileUploadHelper
import app.apicache.CacheableStrategy
import app.apicache.DialogStyle
import com.blankj.utilcode.util.AppHelper
import com.talvalia.lib.base.BaseActivity
import com.talvalia.lib.base.BaseApp
import com.talvalia.serve.ui.complaint.AddComplaint2Activity

import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.StringLoader
import com.bumptech.glide.load.model.stream.UrlLoader
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.util.pool.FactoryPools
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.permissions.PermissionResultCallback
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.utils.ActivityCompatHelper

import selectorstyle.CopyClickListener

import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Stack
import java.util.concurrent.ConcurrentSkipListMap

import com.talvalia.lib.ui.init.CameraInitializer
import imageloader.DefaultPictureEngine
import imageloader.MediaPickerConfig

import videodecoder.ByteBufferDataSource
import videodecoder.MediaInitializer

import blur.BlurProcessor
import listener.ValueListener

import transitioneval.FadeEvaluator
import transitioneval.FadeResult
import transitioneval.FitEvaluator
import transitioneval.FitResult
import transitioneval.TransitionMath

/**
 * One object serves several interfaces. Only build and create read mode; the other members
 * behave the same for every mode.
 */
class PictureHelper : BlurProcessor, ModelLoaderFactory<Any, Any>, FileLoader.FileOpener<Any>, MediaInitializer,
    Lifecycle, GlideExecutor.UncaughtThrowableStrategy, FactoryPools.Factory<Any>, FadeEvaluator, FitEvaluator,
    ValueListener {

    /**
     * build and create read mode on each call, so changing it later changes what later calls
     * return.
     */
    @JvmField
    var mode: Int = 0

    companion object {
        @JvmField
        var instance: PictureHelper? = null

        @JvmStatic
        fun getInstance(): PictureHelper {
            // The check is repeated under the class lock so two threads racing past the first
            // check create only one instance.
            if (instance == null) {
                synchronized(PictureHelper::class.java) {
                    if (instance == null) {
                        // Mode 0 makes build return a UrlLoader and create return a LinkedHashMap.
                        instance = PictureHelper(0)
                    }
                }
            }
            return instance!!
        }

        @JvmField
        var fragmentStack: Stack<Any>? = null

        @JvmField
        var activityStack: Stack<Any>? = null

        /**
         * 替换View
         *
         * @param stateFrameLayout FrameLayout
         * @param contentView      View
         */
        @JvmStatic
        fun replaceContentView(stateFrameLayout: FrameLayout, contentView: View?) {
            // A null contentView clears the layout and adds nothing.
            if (contentView == null) {
                stateFrameLayout.removeAllViews()
            } else {
                // Nothing is done when contentView is already the only child, so repeated calls
                // with the same view do not re-add it.
                if (stateFrameLayout.childCount != 1 || stateFrameLayout.getChildAt(0) != contentView) {
                    (contentView.parent as? ViewGroup)?.removeView(contentView)
                    // Default params are applied only when the view has none, so a caller's own
                    // params are kept.
                    if (contentView.layoutParams == null) {
                        val params =
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                        params.gravity = Gravity.CENTER
                        contentView.layoutParams = params
                    }
                    // The view is detached from any old parent first, because adding a view that
                    // still has a parent throws IllegalStateException.
                    stateFrameLayout.removeAllViews()
                    stateFrameLayout.addView(contentView)
                }
            }
        }

        /**
         * Check whether some permissions are granted.
         *
         * @param context     The context.
         * @param permissions The permissions
         * @return true for granted, otherwise denied.
         */
        @JvmStatic
        @Suppress("BooleanMethodIsAlwaysInverted")
        fun hasPermissions(context: Context, permissions: Array<String>?): Boolean {
            // A null or empty array counts as granted.
            if (permissions != null) {
                for (permission in permissions) {
                    // Stops at the first permission not granted, so later ones are not checked.
                    if (ContextCompat.checkSelfPermission(
                            context.applicationContext,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) return false
                }
            }
            return true
        }

        /**
         * Check if the specified media type permission has been granted
         */
        @JvmStatic
        fun hasMediaPermission(mediaType: Int, context: Context): Boolean {
            // From API 33 each media type has its own permission: 1 images, 2 video, 3 audio, and
            // any other value needs both images and video; older releases need only
            // READ_EXTERNAL_STORAGE.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                when (mediaType) {
                    1 -> {
                        hasPermissions(context, arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                    }
                    2 -> {
                        hasPermissions(context, arrayOf(Manifest.permission.READ_MEDIA_VIDEO))
                    }
                    3 -> {
                        hasPermissions(context, arrayOf(Manifest.permission.READ_MEDIA_AUDIO))
                    }
                    else -> {
                        hasPermissions(context, arrayOf(Manifest.permission.READ_MEDIA_IMAGES)) &&
                                hasPermissions(context, arrayOf(Manifest.permission.READ_MEDIA_VIDEO))
                    }
                }
            } else {
                hasPermissions(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            }
        }

        /**
         * 打开图片选择器
         * @param activity    activity
         * @param sel         选择器参数
         */
        @JvmStatic
        fun openPictureSelector(activity: Activity, sel: MediaPickerConfig) {
            // Types 1, 2 and 3 pass through unchanged, and any other value, including 0, becomes
            // 0.
            val mimeTypeSel = when (sel.type) {
                2 -> {
                    2
                }

                3 -> {
                    3
                }

                1 -> {
                    1
                }
                else -> {
                    0
                }
            }

            // Uses the library's up-in and down-out animations when the selector window opens and
            // closes.
            val animationEffect =
                PictureSelectorStyle().apply {
                    windowAnimationStyle = PictureWindowAnimationStyle(R.anim.ps_anim_up_in, R.anim.ps_anim_down_out)
                }

            // The builder queues its config, ignores a quick second tap, throws without an
            // activity and sends the result to the fragment or activity that holds it.
            PictureSelector.create(activity).openGallery(mimeTypeSel)
                //动画效果
                .setSelectorUIStyle(animationEffect)
                .setMaxSelectNum(sel.maxNumber)
                .isPageStrategy(true)
                .setImageEngine(DefaultPictureEngine())
                // On Android Q and later the picked files are copied into the app's sandbox.
                .setSandboxFileEngine(CopyClickListener())
                // The camera cell opens the camera screen; in audio mode it records (RecordingActivity).
                .setCameraInterceptListener(CameraInitializer)
                .setRecordAudioInterceptListener(CameraInitializer)
                .forResult(sel.defaultResult)
        }

        /**
         * Opens the complaint form through its type chooser, on the screen beneath [activity] (the
         * agreement, which closes), once the complaint types are loaded.
         */
        @JvmStatic
        fun openAddComplaint2(activity: Activity) {
            // Takes the second-to-last activity on the stack, so a stack of Main and the agreement
            // gives Main; when the stack is null or has fewer than two entries, activity itself is
            // used.
            val host = BaseActivity.activityStack?.let { it.getOrNull(it.size - 2) } ?: activity
            loadComplaintTypes { AddComplaint2Activity.showTypeChooser(host) }
        }

        /**
         * Runs [then] with the complaint types loaded. A guest never reaches Main, so when none are
         * loaded they are fetched here as Main fetches them, and [then] runs on the first copy.
         */
        @JvmStatic
        fun loadComplaintTypes(then: () -> Unit) {
            // When types are already held, then runs at once on this thread and no request is
            // made.
            if (FileUploadHelper.filePaths.isNotEmpty()) return then()
            // The request is cached under the "complaintType" key and runs with its dialog hidden.
            AppHelper.request(BaseApp) { FetchTask().run() }.apply {
                setCacheMode(CacheableStrategy("complaintType"))
                setDialogStyle(DialogStyle.HIDE)
            }.setOnNext {
                // first is read before secondListSetter stores the result, so a later onNext finds
                // the list filled and does not run then again.
                val first = FileUploadHelper.filePaths.isEmpty()
                ActionHandler.secondListSetter(it)
                if (first) then()
            }
        }

        /**
         * 通过Fragment请求权限
         *
         * @param fragment Fragment
         * @param reads    要请求的权限
         * @param listener 权限结果回调
         */
        @JvmStatic
        fun requestFragmentPermissions(
            fragment: Fragment,
            reads: Array<String>,
            listener: PermissionResultCallback
        ) {
            // The single reads array is wrapped in a list so the loop below can walk groups of
            // permissions.
            val permissions = mutableListOf<Array<String>>()
            permissions.add(reads)
            // Returns without calling the listener when the host activity is destroyed; a fragment
            // of any other type is also left without a callback.
            if (ActivityCompatHelper.isDestroy(fragment.activity)) {
                return
            }
            if (fragment is PictureCommonFragment) {
                val fragmentActivity = fragment.activity!!
                val deniedPermissions = mutableListOf<String>()
                // Collects every permission in reads that is not yet granted for the host
                // activity.
                for (permission in permissions) {
                    for (s in permission) {
                        if (ContextCompat.checkSelfPermission(
                                fragmentActivity,
                                s
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            //权限被拒绝
                            deniedPermissions.add(s)
                        }
                    }
                }
                if (deniedPermissions.size > 0) {
                    // 申请权限
                    fragment.setPermissionsResultAction(listener)
                    fragment.requestPermissions(deniedPermissions.toTypedArray(), 10086)
                    ActivityCompat.requestPermissions(fragmentActivity, deniedPermissions.toTypedArray(), 10086)
                } else {
                    // Everything already granted reports success at once, with no system dialog.
                    listener.onGranted()
                }
            }
        }

    }

    constructor(mode: Int) : super() {
        this.mode = mode

    }

    /**
     * Types 23 and 25 through 29 are kept as the mode, and any other type, including 24, becomes
     * 14.
     */
    constructor(type: Int, ignored: Int) {
        val mode = when (type) {
            23 -> 23
            25 -> 25
            26 -> 26
            27 -> 27
            28 -> 28
            29 -> 29
            else -> 14
        }
        this.mode = mode
    }

    @Suppress("UNCHECKED_CAST")
    override fun getDataClass(): Class<Any> {
        // getDataClass, open and close together serve as the file opener for the FileLoader that
        // build returns in mode 4.
        return ParcelFileDescriptor::class.java as Class<Any>
    }

    override fun addListener(listener: LifecycleListener) {
        // onStart is called right away and the listener is not kept, so removeListener has nothing
        // to undo.
        listener.onStart()
    }

    /**
     * Leaves output untouched.
     */
    override fun blur(input: Bitmap, output: Bitmap) {}

    override fun removeListener(listener: LifecycleListener) {}

    /**
     * The first value comes from TransitionMath.lerpInt over 255 and 0 between the two fractions;
     * the second is fixed at 255 and the flag at false.
     */
    override fun evaluateFade(progress: Float, fadeStartFraction: Float, fadeEndFraction: Float): FadeResult {
        val alpha = TransitionMath.lerpInt(255, fadeStartFraction, fadeEndFraction, 0, progress)
        return FadeResult(alpha, 255, false)
    }

    override fun open(file: File): Any {
        // Opens the file read-only; close below must receive this same descriptor type.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun prepare(context: Context, buffer: Bitmap, radius: Float): Boolean {
        // Always reports false, whatever the bitmap and radius.
        return false
    }

    override fun initialize(retriever: MediaMetadataRetriever, data: Any) {
        // data must be a ByteBuffer, or the cast throws ClassCastException.
        val buffer = data as ByteBuffer
        retriever.setDataSource(ByteBufferDataSource(buffer))
    }

    override fun onValue(value: Any?) {}

    override fun shouldMaskStart(result: FitResult): Boolean {
        // Compares the scaled heights that evaluateFit stored in result.
        return result.startHeight > result.endHeight
    }

    override fun evaluateFit(
        progress: Float,
        fitStartFraction: Float,
        fitEndFraction: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float
    ): FitResult {
        // Both sides take the same width, and each height is scaled by its own ratio. Example:
        // widths 100 and 200 with a current width of 150 give scales 1.5 and 0.75, so heights 80
        // and 300 become 120 and 225. A zero start or end width yields an infinite or NaN scale.
        val currentWidth =
            TransitionMath.lerpFloat(startWidth, endWidth, fitStartFraction, fitEndFraction, progress, true)
        val startScale = currentWidth / startWidth
        val endScale = currentWidth / endWidth
        return FitResult(startScale, endScale, currentWidth, startHeight * startScale, currentWidth, endHeight * endScale)
    }

    /**
     * Mode 4 opens files through this helper and mode 6 loads a String through Uri into
     * ParcelFileDescriptor. Every other mode loads a URL through GlideUrl into InputStream.
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return when (mode) {
            4 -> FileLoader(this)
            // factory.build creates the inner loader that the wrapper passes the converted model
            // to.
            6 -> StringLoader(factory.build(Uri::class.java, ParcelFileDescriptor::class.java))
            else -> UrlLoader(factory.build(GlideUrl::class.java, InputStream::class.java))
        } as ModelLoader<Any, Any>
    }

    override fun teardown() {}

    override fun handle(e: Throwable) {
        // The throwable is only logged, and only when the tag allows ERROR; it is never rethrown.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", e)
        }
    }

    override fun applyMask(bounds: RectF, maskMultiplier: Float, result: FitResult) {
        // Moves the bottom up by the height gap times maskMultiplier; heights 120 and 225 with
        // multiplier 0.5 move it up 52.5.
        val abs = Math.abs(result.endHeight - result.startHeight)
        bounds.bottom -= abs * maskMultiplier
    }

    override fun create(): Any {
        // Each call returns a new empty container. A ConcurrentSkipListMap from mode 21 rejects
        // null keys and needs keys that can be compared.
        return when (mode) {
            20 -> LinkedHashSet<Any?>()
            21 -> ConcurrentSkipListMap<Any, Any>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * data must be the ParcelFileDescriptor returned by open, or the cast throws.
     */
    override fun close(data: Any) {
        (data as ParcelFileDescriptor).close()
    }

    override fun release() {}
}
