package app.network

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Rebuilds query parameters and form fields so that each is encoded exactly once.
 */
class QueryEncodingInterceptor:Interceptor {
    /**
     * Only GET and POST are rebuilt; PUT and DELETE pass through unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        val body = originalRequest.body
        if ("POST" == originalRequest.method){
            if (body is FormBody){
                val formBuilder = FormBody.Builder()
                for (i in 0 until body.size){
                    // Fields are copied in encoded form so they are not encoded a second time.
                    formBuilder.addEncoded(body.encodedName(i),body.encodedValue(i))
                }
                builder.post(formBuilder.build())
            }else
            {
                val url = originalRequest.url
                val encodeUrl = url.newBuilder()
                for (parameter in url.queryParameterNames){
                    // queryParameter returns the decoded value and setQueryParameter encodes it
                    // again, so an escape such as %2B reaches the server as sent. A repeated name
                    // keeps only its first value.
                    encodeUrl.setQueryParameter(parameter,url.queryParameter(parameter))
                }
                builder.url(encodeUrl.build())
            }
        }else if("GET" == originalRequest.method){
            val url = originalRequest.url
            val encodeUrl = url.newBuilder()
            for (parameter in url.queryParameterNames){
                // Same rewrite as the POST branch, with the same collapse of repeated names.
                encodeUrl.setQueryParameter(parameter,url.queryParameter(parameter))
            }
            builder.url(encodeUrl.build())
        }
        return chain.proceed(builder.build())
    }
}
