/*
 * Process-wide registry whose collections are wrapped as synchronized so several threads can
 * update them at once.
 */
package app.netcache

import java.util.Collections

/**
 * Registry of service calls and HTTP requests that are under way.
 */
object CacheHolder {
    val records: MutableList<NetCacheData> = Collections.synchronizedList(ArrayList())
    /**
     * A set: a key added twice is kept once, and a single removal clears it.
     */
    private val requests: MutableSet<String> = Collections.synchronizedSet(HashSet())

    fun addRequest(key: String) {
        requests.add(key)
    }

    fun removeRequest(key: String) {
        requests.remove(key)
    }
}
