/*
 * Runs one of two background jobs and hands its result back when it finishes. Kinds 0 and 1 look
 * up a MediaInfo for a path string through AppHelper.j or AppHelper.p. Kind 2 copies the pending
 * files of a picker fragment. The private constructor stores differently typed arguments in the
 * same untyped fields, so every cast in doInBackground, onSuccess and copyFile2 depends on which
 * constructor built the task. onSuccess calls TaskRunner.cancel(this) before passing the result
 * on.
 */
package app.media2

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.callback.ResultCallback
import app.listener.MediaInfoListener
import app.model.MediaInfo
import app.thread.BackgroundTask
import app.thread.TaskRunner
import app.util.CoroutineUtils
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.AppContext
import com.bumptech.glide.PathHelper
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.entity.LocalMedia
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * Kinds 0 and 1 load media info for a path; kind 2 copies the pending media files of a picker fragment.
 */
class CopyMediaTask private constructor(
    private val kind: Int,
    private val context: Any,
    private val input: Serializable,
    private val callback: Any?
) : BackgroundTask() {

    /**
     * kind 0 selects AppHelper.j and 1 selects AppHelper.p; any other value goes to the copy
     * branch, whose casts expect the arguments of the other constructor.
     */
    constructor(context: Context,input: String,callback: MediaInfoListener?,kind:Int):this(kind,context,input,callback)

    /**
     * Always kind 2: the map is stored in context, the result list in input and the fragment in
     * callback.
     */
    constructor(fragment: PictureCommonFragment,copyFileMap:ConcurrentHashMap<String,LocalMedia>,newResults: ArrayList<LocalMedia>):this(2,copyFileMap,newResults,fragment)

    override fun doInBackground(): Any? = when (kind) {
        0, 1 -> {
            when (kind) {
                0 -> AppHelper.j(context as Context, input as String)
                else -> AppHelper.p(context as Context, input as String)
            }
        }
        else -> {
            copyFile2()
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0, 1 -> when (kind) {
                0 -> {
                    TaskRunner.cancel(this)
                    (callback as ResultCallback?)?.onResult(result as MediaInfo?)
                    }
                else -> {
                    TaskRunner.cancel(this)
                    (callback as ResultCallback?)?.onResult(result as MediaInfo?)
                }
            }
            else -> {
                TaskRunner.cancel(this)
                val fragment = callback as PictureCommonFragment
                // The fragment receives the list that copyFile2 returns.
                fragment.l(result as ArrayList<LocalMedia>)
            }
        }
    }

    // Copies each pending media file and stores the copy's path on the matching map entry.
    private fun copyFile2(): ArrayList<LocalMedia> {
        val newResults = input  as ArrayList<LocalMedia>
        val copyFileMap = context as ConcurrentHashMap<String,LocalMedia>
        // Entries are removed from this ConcurrentHashMap during iteration, which its weakly
        // consistent iterator allows without throwing.
        for (entry in copyFileMap.entries) {
            val media = entry.value
            val fragment = callback as PictureCommonFragment
            // An entry is skipped only when fragment.d.D is false and media.i is already
            // non-empty; in every other case a copy is attempted.
            if (!fragment.d.D && !TextUtils.isEmpty(media.i)) {
                continue
            }
            val data: Context = fragment.m()
            val localPath = media.b_2
            val mimeType = media.r
            var targetPath: String? = null
            try {
                // targetPath stays null when PathHelper.K holds, when AppContext.X returns false,
                // or when opening or copying throws.
                if(!PathHelper.K(localPath)){
                    val copyPath = AppContext.k(data, mimeType)
                    // When PathHelper.F holds, localPath is parsed as a Uri and opened through
                    // CoroutineUtils.openInputStream; otherwise it is read as a plain file.
                    if (AppContext.X(if (PathHelper.F(localPath)) CoroutineUtils.openInputStream(data, Uri.parse(localPath)) else FileInputStream(localPath),FileOutputStream(copyPath))){
                        targetPath = copyPath
                    }
                }
            } catch (e: Exception) {
                // The failure is only logged, and the entry still goes through the update below
                // with a null targetPath.
                e.printStackTrace()
            }
            if (TextUtils.isEmpty(localPath)) {
                continue
            }
            // The lookup uses localPath rather than entry.key, so an entry is updated and removed
            // only when some key equals its path.
            val newMedia = copyFileMap.get(localPath)
            if (newMedia != null) {
                if (TextUtils.isEmpty(newMedia.i)) {
                    // An existing value of i is never overwritten.
                    newMedia.i = targetPath
                }
                if (fragment.d.D) {
                    newMedia.d = targetPath
                    // For example, a failed copy leaves targetPath null, so d becomes null and D
                    // becomes false.
                    newMedia.D = !TextUtils.isEmpty(targetPath)
                }
                copyFileMap.remove(localPath)
            }
        }
        // The list is returned exactly as it was passed in; this method neither adds to it nor
        // removes from it.
        return newResults
    }

}
