/*
 * Logs each HTTP call through OkHttp's logging interceptor at BASIC level, so only the request and
 * response summary lines are printed, and InetLogger passes every line back to this object's
 * logger.
 */
package app.http

import app.apicache.LogPrinter
import app.network.LogWriter
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogInterceptor(inet: LogWriter) : Interceptor {
    val logger: LogPrinter = inet
    private val loggingInterceptor = HttpLoggingInterceptor(InetLogger(this))

    init {
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return loggingInterceptor.intercept(chain)
    }
}
