package app.netcache

import android.util.Log
import app.apicache.CacheableStrategy
import app.platform.PlatformUtils
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.x0_2
import com.bumptech.glide.e_2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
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
            var data: ByteArray? = null

            val cache = d_2.b()
            val key = "se_" + (strategy.key ?: return)

            val manager = cache.a()
            if (manager != null) {
                // The key always starts with "se_", so substring(0, 3) cannot throw. For example,
                // key "se_abc" gives "cdu_se_96354", since "abc".hashCode() is 96354. This must
                // match the name built in CacheWriteLambda.
                val itemKey = "cdu_" + key.substring(0, 3) + key.substring(3).hashCode()
                val cacheDir = manager.f
                val path = File(cacheDir, itemKey).takeIf { it.exists() }
                if (path != null) {
                    // If this check fails, data stays null and the timeout falls back to -1. The
                    // file is then still touched below, but nothing is delivered.
                    if (x0_2.e(path)) {
                        var channel: FileChannel? = null
                        try {
                            channel = RandomAccessFile(path, "r").channel
                            if (channel == null) {
                                Log.e("FileIOUtils", "fc is null.")
                                data = ByteArray(0)
                            } else {
                                val buffer = ByteBuffer.allocate(channel.size().toInt())
                                // Reads until the buffer is full or the end of the file is
                                // reached. data is assigned only after the loop, so an IOException
                                // leaves it null.
                                while (channel.read(buffer) > 0) {
                                }
                                data = buffer.array()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            try {
                                channel?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // 文件头中保存的过期时间（秒），没有时为 -1
                    val timeout = if (e_2.r(data)) {
                        try {
                            // Ten decimal digits at offsets 2..12 are read as seconds. For
                            // example, "0000000060" gives 60000. A parse failure yields -1, which
                            // counts as never expiring.
                            String(e_2.f(data, 2, 12)).toLong() * 1000L
                        } catch (e: NumberFormatException) {
                            -1L
                        }
                    } else {
                        -1L
                    }

                    val lastUsageDates = manager.e
                    // A kept entry gets the current time, so the writer's eviction, which removes
                    // the smallest recorded time, treats it as newest.
                    if (timeout == -1L || System.currentTimeMillis() <= timeout) {
                        val lastTime = System.currentTimeMillis()
                        path.setLastModified(lastTime)

                        // 记录文件的最后修改时间：当前时间
                        lastUsageDates[path] = lastTime
                        if (e_2.r(data)) {
                            // Offset 14 lies past the range 2..12 read for the expiry.
                            data = e_2.f(data, 14, data!!.size)
                        }
                    } else {
                        // Counters and the map are adjusted only if the delete succeeds.
                        val expired = File(cacheDir, "cdu_" + key.substring(0, 3) + key.substring(3).hashCode())
                            .takeIf { it.exists() }
                        if (expired != null && expired.delete()) {
                            manager.a.addAndGet(-expired.length())
                            manager.b.addAndGet(-1)
                            lastUsageDates.remove(expired)
                        }
                        data = null
                    }
                }
            }

            // 将读到的缓存数据转换成Object
            var result: Any? = null
            if (data != null) {
                var stream: ObjectInputStream? = null
                try {
                    stream = ObjectInputStream(ByteArrayInputStream(data))
                    result = stream.readObject()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        stream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            if (result == null) {
                return
            }

            // The log and the callback both run on the Main dispatcher.
            withContext(Dispatchers.Main) {
                PlatformUtils.logHttpMessage("read cache: ${j_2.a(result)}")
                callback.invoke(result)
            }
        }
    }
}
