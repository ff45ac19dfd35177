/*
 * Writes the response's data into the request's cache, then removes the CacheHolder records that
 * HashCodeFilter matches against the request's hashCode.
 */
package app.apicache

import app.netcache.CacheHolder
import app.netcache.HashCodeFilter
import app.netcache.NetCache
import app.result.ApiResult as ApiResponse

class RequestLambda(
    val state: ServiceConfig,
    val data: ApiResponse,
    val request: Any
) {

    fun invoke() {
        val netCache = state.cache

        val wrapped = data.data()

        // The cast throws if state.cache holds anything other than a NetCache.
        val cm = netCache as NetCache
        cm.writeCache(wrapped)

        // 删除 CacheHolder 中与本次请求 hashCode 相等的所有缓存条目
        val hashCode = request.hashCode()
        CacheHolder.records.removeAll(HashCodeFilter(hashCode))
    }
}
