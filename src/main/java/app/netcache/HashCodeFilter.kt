/*
 * A predicate that matches NetCacheData records whose hashCode equals the given hash.
 */
package app.netcache

class HashCodeFilter(private val hashCode: Int) : (NetCacheData) -> Boolean {

    override fun invoke(data: NetCacheData): Boolean {
        return data.hashCode == hashCode
    }
}
