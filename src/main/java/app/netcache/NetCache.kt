/*
 * Links a CacheStrategy to disk caching: execute loads a stored value and hands it to the
 * callback, and writeCache stores a value.
 */
package app.netcache

import app.apicache.CacheStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetCache(
    val strategy: CacheStrategy,
    mode: Int
) : CacheHandler {

    /**
     * The disk read runs on the IO dispatcher, and the callback runs on Main; if no entry is
     * found, the callback is never called.
     */
    override suspend fun execute(callback: (Any?) -> Unit) = withContext(Dispatchers.IO) {
        CacheLoadLambda(this@NetCache, callback).run()
    }

    override fun writeCache(value: Any?) = CacheWriteLambda(this, value).run()

    companion object {
        /**
         * Whether a service call recorded under this hash is still under way.
         */
        fun contains(key: Int): Boolean = synchronized(CacheHolder.records) {
            CacheHolder.records.any { it.hashCode == key }
        }
    }
}
