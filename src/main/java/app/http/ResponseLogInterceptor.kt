/*
 * Buffers each response body after the call returns, then takes the request out of CacheHolder
 * using the same MD5-of-request key that RequestLogInterceptor registered. The body is read only
 * through copies, so the response handed back still has its full body.
 */
package app.http

import java.nio.charset.StandardCharsets
import app.netcache.CacheHolder
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import com.blankj.utilcode.util.EncryptUtils

abstract class ResponseLogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val response = chain.proceed(request)
        response.body?.let { body ->
            body.source().request(Long.MAX_VALUE) // 如果服务端响应是去掉的内容非常大那么这里会出现异常
            // This buffer now holds the whole body, and reading a clone leaves it intact for the
            // caller.
            var buffer = body.source().buffer
            if ("gzip" == response.headers["Content-Encoding"]) {
                // Decompressing a clone keeps the original compressed bytes in the source's
                // buffer.
                val readBuffer = buffer.clone()
                val gzippedReponseBody = GzipSource(readBuffer)
                buffer=Buffer()
                buffer.writeAll(gzippedReponseBody)
            }
            val contentType: MediaType? = body.contentType()
            // Falls back to UTF-8 when there is no content type or the type names no charset.
            val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            if (charset != null) {
                if (body.contentLength() != 0L) {
                    val responseBody = buffer.clone().readString(charset)
                }
            }
        }
        // Every finished request is taken out of the registry, with a body or without.
        val key = EncryptUtils.encryptMD5ToString(request.toString())
        CacheHolder.removeRequest(key)
        return response
    }

}
