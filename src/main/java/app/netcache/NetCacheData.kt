/*
 * A record pairing a cache key with a hash code and a method name.
 */
package app.netcache

/**
 * 本地缓存数据结构
 */
data class NetCacheData(
    val key: String,
    val hashCode: Int,
    val methodName: String
){

    override fun toString(): String {
        return "NetCacheData(key=$key, hashCode=$hashCode, methodName=$methodName)"
    }
}
