package app.netcache

import app.apicache.CacheableStrategy
import app.platform.logHttpMessage
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheLoadLambda(
    private val strategy: NetCache,
    private val callback: (Any?) -> Unit
) {

    /**
     * Nothing is delivered unless the strategy is a CacheableStrategy with a non-null key and an
     * object is read back. A miss, an expired entry or a read failure returns without invoking the
     * callback.
     */
    suspend fun run() {
        val strategy = this.strategy.strategy
        if (strategy is CacheableStrategy) {
            // 将读到的缓存数据转换成Object; CacheDiskUtils keeps it in cacheDir/cacheUtils as
            // "cdu_se_" + key.hashCode(), drops an expired entry and marks a kept one as used.
            val result = CacheDiskUtils.getInstance().getSerializable(strategy.key ?: return) ?: return

            // The log and the callback both run on the Main dispatcher.
            withContext(Dispatchers.Main) {
                logHttpMessage("read cache: ${GsonUtils.toJson(result)}")
                callback.invoke(result)
            }
        }
    }
}
