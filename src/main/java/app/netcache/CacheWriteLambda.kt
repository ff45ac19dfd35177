package app.netcache

import app.apicache.CacheableStrategy
import com.blankj.utilcode.util.CacheDiskUtils
import java.io.Serializable

class CacheWriteLambda(
    private val strategy: NetCache,
    private val value: Any?
) {

    /**
     * A null value does nothing. A value that is not Serializable throws ClassCastException. A
     * null key returns before anything is written.
     */
    fun run() {
        val strategy = this.strategy.strategy
        if (strategy is CacheableStrategy) {
            value?.also {
                if (value is Serializable) {
                    // Uses the same name as CacheLoadLambda, so a later load finds this entry; the
                    // least recently used entries go when the count or size limit is passed.
                    CacheDiskUtils.getInstance().put(strategy.key ?: return, value)
                } else {
                    throw ClassCastException(it.javaClass.name + " 没有实现 Serializable 接口")
                }
            }
        }
    }
}
