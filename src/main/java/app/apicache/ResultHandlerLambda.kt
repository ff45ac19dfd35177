/*
 * A callback dispatched by mode over one ServiceConfig. Mode 1 starts a request: it launches the
 * delayed loading indicator on the main dispatcher in the loading view's lifecycle scope. It then
 * runs the cache's execute in the client's lifecycle scope, handing it a new mode 0 instance as
 * its callback. Mode 0 stops loading, passes the result to onSuccess, and then calls onCancel.
 * Mode 2 runs the failure path, and any other mode delivers success without calling onCancel.
 */
package app.apicache

import android.util.Log
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loading.runLoadingDelay
import app.platform.logInfoTag

class ResultHandlerLambda(val state: ServiceConfig, val mode: Int) : (Any?) -> Unit {

    /**
     * The order is fixed: stop loading, let the shared handler see the error, then notify onRetry,
     * the client's onError and onCancel, and finally log the stack trace under the jhttp tag.
     */
    private fun handleFailure(p1: Throwable) {
        val state = state
        state.loading.restartLoading()
        val holder = ItemSelectedListener.logHandlerLazy.value
        holder.handleError(p1, state)
        state.onRetry.invoke(p1)
        state.apiClient.onError(p1)
        state.onCancel.invoke()
        logInfoTag("jhttp", Log.getStackTraceString(p1))
    }

    override operator fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                state.loading.restartLoading()
                state.onSuccess.invoke(p1)
                state.onCancel.invoke()
            }

            1 -> {
                val loadingController = state.loading
                // 在主线程启动加载提示任务，再在请求方的生命周期内执行请求
                val lifecycle = loadingController.view.lifecycle2
                val scope = lifecycle.coroutineScope
                // The loading job is stored on the controller, so the controller keeps a reference
                // to this coroutine.
                loadingController.loadingJob = scope.launch(
                    Dispatchers.Main,
                    block = { loadingController.runLoadingDelay() }
                )
                val client = state.apiClient
                val clientLifecycle = client.lifecycle2
                val scope2 = clientLifecycle.coroutineScope
                scope2.launch {
                    val netCache = state.cache
                    // The mode 0 handler receives the cache's result and ends the loading state
                    // started above.
                    netCache.execute(ResultHandlerLambda(state, 0))
                }
            }

            2 -> {
                // Any argument that is not a Throwable makes this cast throw.
                handleFailure(p1 as Throwable)
            }

            else -> {
                state.loading.restartLoading()
                state.onSuccess.invoke(p1)
            }
        }
    }
}
