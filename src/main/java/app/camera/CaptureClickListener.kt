/*
 * Dispatches clicks from a CaptureLayout by the type given at construction: types 0 and 1 act on
 * the layout's b listener, which must be a RecordingHolder, types 2 and 3 call c and any other
 * type calls d. A holder of type 0 targets a RecordingActivity whose recorder is stopped, after
 * which type 0 discards the recording and type 1 returns it as the activity result and finishes.
 * Any other holder type targets a CustomCameraView: type 0 calls its n(), and type 1 moves or
 * copies the captured file, stores the output URI in T's intent and calls PictureCameraActivity.n.
 */
package app.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.net.toUri
import app.ui.RecordingHolder
import callback.PictureCallbackImpl
import com.bumptech.glide.PathHelper
import com.bumptech.glide.CommonUtils
import com.luck.picture.lib.utils.MediaStoreUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.talvalia.lib.ui.common.RecordingActivity
import com.luck.lib.camerax.CustomCameraView
import com.luck.lib.camerax.PictureCameraActivity
import com.luck.lib.camerax.widget.CaptureLayout
import java.io.FileInputStream
import java.io.FileNotFoundException

class CaptureClickListener(
    private val captureLayout: CaptureLayout,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val captureListener = captureLayout.b
                if (captureListener != null) {
                    // A null b makes the click do nothing, and any non-null value that is not a
                    // RecordingHolder throws ClassCastException here.
                    val holder = captureListener as RecordingHolder
                    when (holder.type) {
                        0 -> {
                            // A holder.type of 0 pairs with a RecordingActivity target and any
                            // other value pairs with a CustomCameraView, so a mismatched target
                            // throws on the cast.
                            val activity = holder.target as RecordingActivity
                            activity.getRecorder().stop()
                            activity.voiceAnim.animating = false
                            activity.voiceAnim.stopAnim()
                            activity.timeText.text = null
                            // Deleting and clearing recordFile discards the partial recording, so
                            // a later confirm click on the same activity finds no file and
                            // finishes without a result.
                            activity.recordFile?.delete()
                            activity.recordFile = null
                        }

                        else -> (holder.target as CustomCameraView).n()
                    }
                }
            }

            1 -> {
                val captureListener = captureLayout.b
                if (captureListener != null) {
                    val holder = captureListener as RecordingHolder
                    when (holder.type) {
                        0 -> {
                            val activity = holder.target as RecordingActivity
                            activity.getRecorder().stop()
                            // With no file the activity still finishes but sets no result, so the
                            // caller gets RESULT_CANCELED.
                            val file = activity.recordFile
                            if (file != null) {
                                val scanIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                                scanIntent.data = Uri.fromFile(file)
                                activity.sendBroadcast(scanIntent)
                                val intent = Intent().apply {
                                    putExtra(MediaStore.EXTRA_OUTPUT, file.toUri())
                                }
                                activity.setResult(Activity.RESULT_OK, intent)
                            }
                            activity.finish()
                        }

                        else -> {
                            val camera = holder.target as CustomCameraView
                            // path begins as the output path read from T's intent and is replaced
                            // only when a copy succeeds, so each later step uses the newest file.
                            var path = CommonUtils.getOutputPath(camera.T.intent)
                            // When a(camera) is true the file is written into the MediaStore;
                            // otherwise it stays on disk and is copied only under the same m() and
                            // w == 0 condition.
                            if (CustomCameraView.a(camera)) {
                                val activity = camera.T
                                try {
                                    if (camera.m() && camera.w == 0) {
                                        val file = PathHelper.newCaptureFile(activity, false)
                                        if (PathHelper.copyFile(activity, path, file.absolutePath)) {
                                            path = file.absolutePath
                                        }
                                    }
                                    // m() picks the image or video collection and its
                                    // ContentValues builder, and a null insert result skips the
                                    // write and leaves the intent unchanged.
                                    val uri: Uri? = if (camera.m()) {
                                        val values = MediaStoreUtils.buildImageContentValues(camera.m, camera.s)
                                        camera.context.contentResolver
                                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                                    } else {
                                        val values = MediaStoreUtils.buildVideoContentValues(camera.m, camera.u)
                                        camera.context.contentResolver
                                            .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                                    }
                                    if (uri != null) {
                                        val stream = camera.context.contentResolver.openOutputStream(uri)
                                        // The source is deleted and the content URI stored under
                                        // EXTRA_OUTPUT only after the whole stream copy succeeds,
                                        // so a failed write keeps the original file.
                                        if (PictureFileUtils.writeFileFromIS(FileInputStream(path), stream)) {
                                            PathHelper.deleteFile(camera.context, path)
                                            activity.intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                            uri.toString()
                                        }
                                    }
                                } catch (e: FileNotFoundException) {
                                    e.printStackTrace()
                                }
                            } else if (camera.m() && camera.w == 0) {
                                val file = PictureFileUtils.createCameraFile(camera.context, 1, camera.m, camera.r, camera.i)
                                if (PathHelper.copyFile(camera.T, path, file.absolutePath)) {
                                    file.absolutePath
                                    camera.T.intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                                }
                            }
                            // Both branches end by calling PictureCameraActivity.n with the
                            // callback's activity; before that, the m() branch makes E invisible
                            // and F fully transparent, and the other branch calls p().
                            if (camera.m()) {
                                camera.E.visibility = View.INVISIBLE
                                camera.F.alpha = 0.0f
                                val listener = camera.B
                                if (listener != null) {
                                    PictureCameraActivity.n((listener as PictureCallbackImpl).activity)
                                }
                            } else {
                                camera.p()
                                val listener = camera.B
                                if (listener != null) {
                                    PictureCameraActivity.n((listener as PictureCallbackImpl).activity)
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                // Types 2 and 3 both forward to c, and a null c makes the click a no-op.
                captureLayout.c?.onClick()
            }

            3 -> {
                captureLayout.c?.onClick()
            }

            else -> {
                captureLayout.d?.onClick()
            }
        }
    }
}
