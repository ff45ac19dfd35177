/*
 * Wraps one ServiceConfig and fills in its parts before a request. setCacheMode installs a
 * NetCache, setDialogStyle installs a LoadingController, and setOnNext sets the success callback.
 * loadResult cancels any earlier dataSource job, runs requestCoroutine, and returns adapterHolder.
 */
package app.apicache

import app.data.request.requestCoroutine
import app.loading.LoadingController
import app.netcache.NetCache

class StateController(param: ServiceConfig) {

    val state: ServiceConfig = param

    fun setCacheMode(cacheMode: CacheStrategy) {
        // The cache key is onError's hashCode, otherwise refreshTask's, and 0 when both are null.
        val refHolder = state.onError?.hashCode()
                ?: state.refreshTask?.hashCode()
                ?: 0

        state.cache = NetCache(cacheMode, refHolder)
    }

    fun setDialogStyle(loadingMode: DialogStyle) {
        val lifecycle = state.apiClient
        val controller = LoadingController(loadingMode, lifecycle)
        state.loading = controller
    }

    suspend fun loadResult(): ApiResult? {
        val state = state
        // 取消上一次仍在运行的任务
        val job = state.dataSource
        job?.cancel()
        requestCoroutine(state)
        // Returns whatever requestCoroutine left in adapterHolder, which may be null.
        return state.adapterHolder
    }

    fun setOnNext(onNext: (Any?) -> Any?) {
        val state = state
        state.onSuccess = onNext
    }
}
