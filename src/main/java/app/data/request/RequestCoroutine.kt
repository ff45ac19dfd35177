/*
 * Runs a config's refreshTask as an Rx stream, or passes the config to AppInitializer.initialize
 * when it has none. The stream subscribes on the IO scheduler and delivers results on the main
 * thread. It calls onStart on subscribe, retries through RetryWithDelay, and is disposed when
 * apiClient.lifecycle2 reaches ON_DESTROY.
 */
package app.data.request

import androidx.lifecycle.Lifecycle
import app.apicache.AppInitializer
import app.apicache.DispatchMode
import app.apicache.ServiceConfig
import app.netcache.NetCache
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

suspend fun requestCoroutine(viewModelState: ServiceConfig) {
    val request = viewModelState.refreshTask

    if (request != null) {
        val dispatchMode = viewModelState.repository
        // The key is the request's hashCode, so any two requests with equal hash codes count as
        // the same entry for the SINGLE check.
        val cacheKey = request.hashCode()
        // SINGLE mode: skip a request whose key is already registered
        if (dispatchMode == DispatchMode.SINGLE && NetCache.contains(cacheKey))
            return
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModelState.onStart() }
            .retryWhen(RetryWithDelay())
            .`as`(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    viewModelState.apiClient.lifecycle2,
                    Lifecycle.Event.ON_DESTROY
                )
            ))
            .subscribe({ viewModelState.load(request, it) }, { viewModelState.onFailed(it) })
    } else AppInitializer.initialize(viewModelState)
}
