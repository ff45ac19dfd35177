/*
 * Adds shared headers to each outgoing request, logs those headers and the body, and registers the
 * request in CacheHolder before passing it on. The key is an MD5 of the built request's text, and
 * ResponseLogInterceptor removes it again after the response comes back.
 */
package app.http

import app.account.AppCache
import app.apicache.LogLevel
import app.apicache.LogPrinter
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import app.netcache.CacheHolder
import app.network.LogWriter
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class RequestLogInterceptor(inet: LogWriter) : Interceptor {

    private val logger: LogPrinter = inet

    override fun intercept(chain: Interceptor.Chain): Response {
        val o = chain.request()
        val builder = o.newBuilder()
        // Added every time, even when the request already carries a Content-Type.
        builder.addHeader("Content-Type", "application/json; charset=utf-8")
        val url = o.url.toString()
        //通用的Header信息
        val token = AppCache.token
        // A missing token becomes null and a missing userId becomes an empty string, so the filter
        // drops both; with neither set, no header is added.
        val headers = mapOf(
            Pair("Authorization", if (token.isNullOrEmpty()) null else token),
            Pair("userId", AppCache.userId ?: "")
        ).filterValues { !it.isNullOrEmpty() }//进行过滤,空的value不添加
        // Headers the caller already set keep their own values.
        headers.forEach { (key, value) ->
            if (o.header(key) == null) {
                builder.addHeader(key, value!!)
            }
        }
        // the token itself is not written to the log
        val msg = "headers: ${GsonUtils.toJson(headers.mapValues { (key, value) -> if (key == "Authorization") "***" else value })}"
        logger.log(LogLevel.HEADERS, msg)
        val request = builder.build()

        // The hash is taken after the extra headers are added, so the removal only matches if the
        // response side hashes an equal request string.
        val key = EncryptUtils.encryptMD5ToString(request.toString())
        CacheHolder.addRequest(key)

        val requestBody = request.body
        if (requestBody is FormBody) {
            val sb = StringBuilder()
            val fieldSize = requestBody.size
            sb.append("{")
            (0 until fieldSize).forEach {
                val field = requestBody.name(it)
                val value = requestBody.value(it)
                sb.append(field).append(":").append(value).append(", ")
            }
            // Strips the last separator, so fields a=1 and b=2 give {a:1, b:2}, and an empty form
            // gives {}.
            if (sb.endsWith(", ")) {
                sb.deleteCharAt(sb.lastIndex)
                sb.deleteCharAt(sb.lastIndex)
            }
            sb.append("}")

            logger.log(LogLevel.BODY, "body:   $sb")
        } else {
            val sb = StringBuilder()
            val buffer = Buffer()
            // With no body the buffer stays empty, and the log shows only the prefix.
            requestBody?.writeTo(buffer)
            val sss = buffer.readUtf8()
            sb.append(sss)
            logger.log(LogLevel.BODY, "body:   $sb")
        }
        return chain.proceed(request)
    }

}
