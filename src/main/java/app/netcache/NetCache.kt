package app.netcache

import app.apicache.CacheStrategy

/**
 * Both lambdas act only when strategy is a CacheableStrategy. mode is not kept as a property.
 */
class NetCache(
    val strategy: CacheStrategy,
    mode: Int
) : CacheHandler
