package app.apicache

import app.common.RunningTask
import app.http.RequestBody2
import app.loading.LoadingController
import app.result.ResultView

/**
 * Holds per-request state and callbacks. cache and loading are lateinit, so reading either before
 * it is assigned throws.
 */
class ServiceConfig {
    var dataSource: RunningTask? = null
    var isRefreshing: Boolean = false
    lateinit var cache: app.netcache.ApiService
    var adapterHolder: ApiResult? = null
    var isLoaded: Boolean = false
    var listener: FactoryLambda? = null
    var repository: DispatchMode? = null
    lateinit var loading: LoadingController
    var apiClient: ResultView? = null
    var refreshTask: RequestBody2? = null
    var onRetry: Function1<*, *>? = null
    var onSuccess: Function1<*, *>? = null
    var onError: Function1<*, *>? = null
    var onEmpty: Function1<*, *>? = null
    var onCancel: Function0<*>? = null
}
