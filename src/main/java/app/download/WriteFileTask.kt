/*
 * Streams a response body into a file in 10 KB chunks on the IO dispatcher, as an extension so it
 * can use that Downloader's callbacks. If the file already exists with the advertised length, it
 * reports success and skips the download. Otherwise it reports 0%, writes each chunk and reports
 * the percentage after each one, then reports success. Every callback runs on Main; I/O errors go
 * to onFailed, and runCatching sends any other throwable there as well.
 */
package app.download

import app.platform.logErrorTag
import app.platform.logInfoTag
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

suspend fun Downloader.writeFileTask(file: File, body: ResponseBody) {
    withContext<Unit>(Dispatchers.IO) {
        runCatching {
            val inputStream = body.byteStream()
            /*totalSize为单个文件总大小*/
            val totalSize = body.contentLength()
            var soFarBytes = 0L

            /** 是否已经存在 */
            if (file.exists() && file.length() == totalSize) {
                val handled = withContext(Dispatchers.Main) {
                    onSuccess(file)
                    true
                }
                // The stream is left open here; the caller closes the response body
                if (handled) return@withContext
            }

            /** 0% */
            withContext(Dispatchers.Main) { onProcess(0) }

            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file)
                var readed = 0
                val buffer = ByteArray(10 * 1024)
                // read returns the count of bytes it filled, or -1 at end of stream; also stores
                // the count in readed for the write.
                while (inputStream.read(buffer).also { readed = it } != -1) {
                    fos.write(buffer, 0, readed)
                    soFarBytes += readed

                    /** callback for calculation */
                    withContext(Dispatchers.Main) {
                        // With totalSize 50000, the first 10240-byte chunk gives 10240*100/50000 =
                        // 20 by integer division; the guard skips updates when the length is
                        // unknown, which also avoids dividing by zero.
                        if (totalSize > 0) onProcess((soFarBytes * 100 / totalSize).toInt())
                    }
                }

                /*完成*/
                logInfoTag("Downloader", "onSuccess", file.absolutePath)
                withContext(Dispatchers.Main) { onSuccess(file) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                logErrorTag("Downloader", e.message)
                withContext(Dispatchers.Main) { onFailed(e) }
            } catch (e: IOException) {
                e.printStackTrace()
                logErrorTag("Downloader", e.message)
                withContext(Dispatchers.Main) { onFailed(e) }
            } finally {
                // Runs on success and on failure, so the streams are closed on every path through
                // the try.
                try {
                    inputStream.close()
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }.onFailure { e ->
            logErrorTag("Downloader", e.message)
            // Catches whatever the inner catches miss, including exceptions thrown by the
            // callbacks themselves.
            withContext(Dispatchers.Main) { onFailed(e) }
        }
    }
}
