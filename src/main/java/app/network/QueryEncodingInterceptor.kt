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
                    // queryParameterValues returns the decoded values and addQueryParameter
                    // encodes them again, so an escape such as %2B reaches the server as sent. A
                    // repeated name keeps all of its values.
                    encodeUrl.removeAllQueryParameters(parameter)
                    url.queryParameterValues(parameter).forEach { encodeUrl.addQueryParameter(parameter, it) }
                }
                builder.url(encodeUrl.build())
            }
        }else if("GET" == originalRequest.method){
            val url = originalRequest.url
            val encodeUrl = url.newBuilder()
            for (parameter in url.queryParameterNames){
                // Same rewrite as the POST branch, keeping every value of repeated names.
                encodeUrl.removeAllQueryParameters(parameter)
                url.queryParameterValues(parameter).forEach { encodeUrl.addQueryParameter(parameter, it) }
            }
            builder.url(encodeUrl.build())
        }
        return chain.proceed(builder.build())
    }
}
