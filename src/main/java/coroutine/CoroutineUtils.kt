/*
 * Groups small process-wide helpers: the process name, a shared vibrator slot, a download into the
 * cache folder, and a wrapper over a producer's awaitClose.
 */
package coroutine

import android.app.Application
import android.os.Build
import android.os.Vibrator
import androidx.lifecycle.Lifecycle
import app.download.Downloader
import com.blankj.utilcode.util.PathUtils
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Process helpers, the drag vibrator, and a download observed as progress for a collector.
 */
object CoroutineUtils {
    /** Name of the process this code runs in. */
    @JvmStatic
    fun currentProcessName(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName()
        else File("/proc/self/cmdline").readText().substringBefore('\u0000').trim()

    /** The vibrator of a drag's start, looked up once. */
    @JvmField
    var vibrator: Vibrator? = null

    /**
     * Downloads url into the app's cache folder while lifecycle lives (the download's observer
     * cancels it on destroy): progress goes to onProgress as a fraction from 0 to 1, the file to
     * onSuccess. A failure only ends the download (Downloader logs it).
     */
    @JvmStatic
    fun observe(url: String, lifecycle: Lifecycle, onSuccess: (Any?) -> Unit, onProgress: (Any?) -> Unit) {
        // The file name is the url's last segment; for example, a url ending in clip.mp3 is saved
        // as clip.mp3 in the cache folder.
        val path = File(PathUtils.getInternalAppCachePath(), url.substringAfterLast('/')).path
        // Downloader's progress value is divided by 100, so 50 reaches onProgress as 0.5. Its last
        // callback is left empty.
        Downloader(lifecycle, url, path, onSuccess, { onProgress(it / 100f) }, {})
    }

    /** Suspends the collector until its channel closes, then runs onClose. */
    suspend fun awaitClose(scope: ProducerScope<*>, onClose: () -> Unit) = scope.awaitClose(onClose)
}
