/*
 * The file path is built from the url, and the download runs through Downloader. Empty progress
 * and failure callbacks are passed in.
 */
package app.download

import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.PathUtils
import java.io.File

/** Downloads for screens that only want the finished file. */
object DownloadUtils {
    /**
     * Fetches url into the app's cache folder, named by the url's last segment, and hands the file
     * to onNext. Progress is not shown and a failure only ends the download (Downloader logs it).
     */
    fun download(url: String, lifecycle: Lifecycle, onNext: (File) -> Unit) {
        // The name is the text after the url's last '/': ".../files/b.apk" becomes <cache>/b.apk.
        val path = File(PathUtils.getInternalAppCachePath(), url.substringAfterLast('/')).path
        Downloader(lifecycle, url, path, onNext, {}, {})
    }
}
