/*
 * Checks the url's shape, then runs the call on the IO dispatcher. On success it writes the body
 * through writeFileTask to path plus the url's last segment. A bad url, an error code or a thrown
 * exception ends in onFailed, and after the request that call is launched on Main in the lifecycle
 * scope.
 */
package app.download

import androidx.lifecycle.coroutineScope
import app.platform.logErrorTag
import app.platform.logInfoTag
import com.blankj.utilcode.util.FolderUtils
import com.blankj.utilcode.util.Shortcuts
import com.blankj.utilcode.util.RegexCheck
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun Downloader.validateUrl() {
    if (!RegexCheck.matches("[a-zA-z]+://[^\\s]*", url)) {
        logErrorTag("Downloader", "onFailed", "url 无效")
        onFailed(RuntimeException("url 无效"))
        return
    }
    withContext(Dispatchers.IO) {
        runCatching {
            // execute blocks, hence the IO context; an OkHttp Call executes only once, so a repeat
            // fails into onFailure.
            val response = this@validateUrl.call.execute()
            if (response.isSuccessful) {
                if (response.body == null) {
                    logErrorTag("Downloader", "request.body == null")
                }
                lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    val downloader = this@validateUrl
                    val directory = downloader.path
                    var name = downloader.url
                    // The file name is the part of the url after the last separator.
                    name = if (Shortcuts.isBlank(name)) {
                        ""
                    } else {
                        val index = name.lastIndexOf(File.separator)
                        if (index != -1) {
                            name.substring(index + 1)
                        } else name
                    }
                    // No separator is inserted, so path must end with one, e.g. "/data/dl/" +
                    // "a.apk".
                    val filePath = directory + name
                    val file = File(filePath)
                    FolderUtils.createOrExistsDir(file.parentFile)
                    val body = response.body!!
                    withContext(Dispatchers.IO) {
                        downloader.writeFileTask(file, body)
                    }
                }
            } else {
                logErrorTag("Downloader", "${response.code} ${response.message}")
                // The body is never read on this path, so closing it frees the connection.
                response.close()
                lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    onFailed(RuntimeException("${response.code} ${response.message}"))
                }
            }
        }.onFailure { error ->
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                // Only exceptions thrown directly inside runCatching arrive here; failures inside
                // the coroutines launched above do not.
                logInfoTag("Downloader", "onFailed", error.message)
                this@validateUrl.onFailed(error)
            }
        }
    }
}
