/*
 * Suspending function object that returns ApiService.loadState("0") on every invocation.
 */
package app.ui.factory

import app.network.ApiService

class LoadStateLambda : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiService.loadState("0")
}
