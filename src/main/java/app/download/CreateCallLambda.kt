/*
 * Builds an OkHttp Call for the downloader's url with 20-minute connect, read and write timeouts;
 * each invoke makes a new client and an unexecuted call.
 */
package app.download

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

internal class CreateCallLambda(private val downloader: Downloader) : Function0<Call> {
    override fun invoke() = OkHttpClient()
        .newBuilder()
        .connectTimeout(20, TimeUnit.MINUTES)
        .readTimeout(20, TimeUnit.MINUTES)
        .writeTimeout(20, TimeUnit.MINUTES)
        .build()
        .newCall(
            Request.Builder()
                .url(downloader.url)
                .build()
        )
}
