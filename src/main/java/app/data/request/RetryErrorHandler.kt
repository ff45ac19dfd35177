/*
 * Collects configs that failed with a network-reachability error (unknown host, timeout, no route,
 * refused connection) into a bounded queue of 100 for later retry. Other errors, and configs with
 * isLoaded false, are ignored.
 */
package app.data.request

import app.apicache.ServiceConfig
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ArrayBlockingQueue

class RetryErrorHandler : LogHandlerHolder {
    val retryQueue = ArrayBlockingQueue<ServiceConfig>(100)

    override fun handleError(throwable: Throwable, param: ServiceConfig) {
        if (!param.isLoaded)
            return
        if (throwable is UnknownHostException
            || throwable is SocketTimeoutException
            || throwable is NoRouteToHostException
            || throwable is ConnectException
        ) {
            retryQueue.apply {
                param.cache.strategy.key = null
                // offer does not block: once 100 configs are waiting, further ones are dropped.
                offer(param)
            }
        }
    }

}
