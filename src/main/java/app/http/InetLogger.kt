/*
 * Sends each line from OkHttp's logging interceptor to its owner's logger at BASE_HEADERS level.
 */
package app.http

import app.apicache.LogLevel
import okhttp3.logging.HttpLoggingInterceptor

class InetLogger(private val owner: HttpLogInterceptor) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        owner.logger.log(LogLevel.BASE_HEADERS, message)

    }
}
