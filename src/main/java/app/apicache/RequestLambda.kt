package app.apicache

import api.ApiResponse
import app.netcache.CacheHolder
import app.netcache.HashCodeFilter
import app.netcache.NetCache
import request.RequestBody2

class RequestLambda(
    val state: ViewModelState,
    val data: ApiResponse,
    val request: RequestBody2
) {

    suspend fun invoke() {
        val netCache = state.cache

        val wrapped = data.data()

        // This cast throws if state.cache is not a NetCache.
        val cm = netCache as NetCache
        cm.writeCache(wrapped)

        // 删除 CacheHolder 中与本次请求 hashCode 相等的所有缓存条目
        val hashCode = request.hashCode()
        // Entries are matched by hashCode only, so any entry with an equal hash is removed too.
        CacheHolder.cacheList.removeAll(HashCodeFilter(hashCode))
    }
}
