/*
 * ItemSelectedListener keeps one lazily built instance of this for all requests.
 */
package app.data.request

import app.apicache.ServiceConfig

/**
 * Gets every exception a request ends with, before the request's own callbacks.
 */
interface LogHandlerHolder {
    fun handleError(throwable: Throwable, param: ServiceConfig)
}
