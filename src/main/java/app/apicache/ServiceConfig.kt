package app.apicache

import app.loading.LoadingController
import app.netcache.NetCache
import app.result.ResultView
import io.reactivex.Observable
import kotlinx.coroutines.Job

/**
 * Holds per-request state and callbacks. cache and loading are lateinit, so reading either before
 * it is assigned throws.
 */
class ServiceConfig {
    var dataSource: Job? = null
    var isRefreshing: Boolean = false
    lateinit var cache: NetCache
    var adapterHolder: ApiResult? = null
    var isLoaded: Boolean = false
    var listener: FactoryLambda? = null
    var repository: DispatchMode? = null
    lateinit var loading: LoadingController
    lateinit var apiClient: ResultView
    var refreshTask: Observable<out app.result.ApiResult>? = null
    var request: (suspend () -> Any?)? = null
    var onRetry: (Throwable) -> Any? = {}
    var onSuccess: (Any?) -> Any? = {}
    var onError: ((Any?) -> Any?)? = null
    var onEmpty: ((Any?) -> Any?)? = null
    var onCancel: () -> Any? = {}

    /**
     * Marks the request as started, starts the loading dialog and hands out a cached copy.
     */
    fun onStart() {
        isLoaded = true
        ResultHandlerLambda(this, 1).invoke(null)
    }

    /**
     * A reply that is no ApiResult, or a successful one, is delivered as data (and cached); a
     * refused reply is shown by the view and goes to onError.
     */
    fun load(request: Any, data: Any?) {
        val response = data as? app.result.ApiResult
        if (response == null || response.isSuccess) {
            val value = if (response == null) data else response.data()
            adapterHolder = SuccessResult(value)
            if (response != null) RequestLambda(this, response, request).invoke()
            ResultHandlerLambda(this, 0).invoke(value)
        } else {
            adapterHolder = FailureResult(response)
            loading.restartLoading()
            apiClient.onResult(response)
            onError?.invoke(response)
            onCancel.invoke()
        }
    }

    fun onFailed(throwable: Throwable) {
        adapterHolder = ErrorResult(throwable)
        ResultHandlerLambda(this, 2).invoke(throwable)
    }
}
