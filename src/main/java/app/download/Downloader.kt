/*
 * Downloads one URL to a file path for as long as a Lifecycle lives. Construction starts the work
 * right away: a coroutine in the lifecycle's scope runs an OkHttp GET on the IO dispatcher and
 * gives a successful body to writeFileTask, which writes the file and reports progress and
 * success. A failed status or a thrown error is logged and sent to onFailed on the Main thread. A
 * lifecycle observer cancels the same lazily built Call when the owner is destroyed.
 */
package app.download

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.platform.logErrorTag
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class Downloader(
    val lifecycle: Lifecycle,
    val url: String,
    val path: String,
    val onSuccess: OnSuccessBlock,
    val onProcess: OnProcessBlock,
    val onFailed: OnFailedBlock,
) {

    /**
     * Built once with its own OkHttpClient; the download coroutine and cancelDownload share this
     * instance, so a cancel reaches the request in flight.
     */
    internal val call: Call by lazy {
        val okClient: OkHttpClient = OkHttpClient()
        val request: Request =
            Request.Builder()
                .get()
                .url(url)
                .build()

        okClient.newCall(request)
    }

    init {
        // Reports exceptions that escape the coroutine; errors inside the try below are caught
        // there instead.
        val errorHandler = CoroutineExceptionHandler { _, e -> onFailed(e) }

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                cancelDownload()
            }
        })

        lifecycle.coroutineScope.launch(errorHandler) {
            withContext(Dispatchers.IO + SupervisorJob()) {
                try {
                    // execute blocks the thread until headers arrive, which is why this runs on
                    // Dispatchers.IO.
                    val response = call.execute()
                    // A non-successful status closes the response and is reported as a failure.
                    if (response.isSuccessful) {
                        val body = response.body
                        // use closes the body after writing, which also covers the stream
                        // writeFileTask leaves open when it returns early; a null body ends with
                        // no callback at all.
                        body?.use {
                            val file = File(path)

                            writeFileTask(file, it)
                        }
                    } else {
                        response.close()
                        // The code is read before throwing, so a 404 reaches the catch below as an
                        // IOException with message "HTTP 404".
                        throw IOException("HTTP ${response.code}")
                    }
                } catch (e: Throwable) {
                    // A cancel from cancelDownload makes execute throw, so cancellation is
                    // reported here through onFailed too.
                    logErrorTag("Downloader", "onFailed", e.message)
                    // Runs on the Main thread, like the callbacks in writeFileTask.
                    withContext(Dispatchers.Main) { onFailed(e) }
                }
            }
        }
    }


    /**
     * 取消下载
     */
    fun cancelDownload() {
        try {
            // The guard makes a second call, such as an explicit cancel followed by onDestroy, do
            // nothing.
            if (!call.isCanceled()) {
                call.cancel()
            }
        } catch (e: Throwable) {
            logErrorTag("Downloader", "onFailed", e.message)
            // Unlike the download path, this onFailed runs on whatever thread called
            // cancelDownload.
            onFailed(e)
        }
    }

}

/**
 * Receives the file that was written, or the one already on disk.
 */
typealias OnSuccessBlock = (File) -> Unit

/** Progress in whole percent, 0 to 100. */
typealias OnProcessBlock = (Int) -> Unit

/**
 * Receives the error, whether from the request, the write or the cancel.
 */
typealias OnFailedBlock = (Throwable) -> Unit
