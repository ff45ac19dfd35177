package app.apicache

/**
 * Keeps the request's data on disk under key: a later request delivers it first, then the fresh
 * data replaces it.
 */
class CacheableStrategy(key: String?) : CacheStrategy(key)
