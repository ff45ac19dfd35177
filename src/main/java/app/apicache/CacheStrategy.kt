package app.apicache

/**
 * Cache setting of a request. The plain strategy caches nothing; a CacheableStrategy caches under
 * its key, and a null key switches caching off.
 */
open class CacheStrategy(var key: String? = null)
