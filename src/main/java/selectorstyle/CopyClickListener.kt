/*
 * A PictureSelector UriToFileTransformEngine that turns a picked file into a path the app can
 * read.
 */
package selectorstyle

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * Copies a picked file into the app's sandbox (Android Q and later), so the app can read it by
 * path; the callback gets the source path and the copy's path.
 */
class CopyClickListener : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context,
        srcPath: String,
        mineType: String,
        call: OnKeyValueResultCallbackListener?
    ) {
        // The ?. call skips its arguments as well, so with a null callback no copy is made. The
        // callback gets srcPath as the key and the sandbox path as the value.
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
