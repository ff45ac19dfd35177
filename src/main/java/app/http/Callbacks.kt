/*
 * Passes each request on unchanged and, once a reply arrives, calls
 * ErrorHandlerLambda.finishInstance before returning that reply.
 */
package app.http

import app.apicache.ErrorHandlerLambda
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A reply that comes through shows the connection works again, so the requests queued after a
 * connectivity failure are sent again.
 */
class Callbacks : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Skipped when proceed throws, so a failed call never reaches it.
        ErrorHandlerLambda.finishInstance(null)
        return response
    }
}
