/*
 * execute hands its result to callback rather than returning it.
 */
package app.netcache

/**
 * Reads and writes the cached copy of a request's data.
 */
interface CacheHandler {
    suspend fun execute(callback: (Any?) -> Unit)

    fun writeCache(value: Any?)
}
