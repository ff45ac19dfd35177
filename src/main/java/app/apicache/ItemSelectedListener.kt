/*
 * Built on first access from FactoryLambda.factoryInstance(), cast to LogHandlerHolder; later
 * accesses reuse it.
 */
package app.apicache

import app.data.request.LogHandlerHolder

/**
 * Holds the process-wide handler that every failed request is reported to.
 */
object ItemSelectedListener {
    val logHandlerLazy: Lazy<LogHandlerHolder> = lazy { FactoryLambda.factoryInstance() as LogHandlerHolder }
}
