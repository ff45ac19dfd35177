package app.netcache

import android.util.Log
import app.apicache.CacheableStrategy
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.x0_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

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
                    val cache = d_2.b()
                    // Uses the same prefix and file naming as CacheLoadLambda, so a later load
                    // finds this entry.
                    val key = "se_" + (strategy.key ?: return)
                    var data: ByteArray? = null
                    // 将内容存储为Byte
                    var stream: ObjectOutputStream? = null
                    try {
                        val output = ByteArrayOutputStream()
                        stream = ObjectOutputStream(output)
                        stream.writeObject(value)
                        data = output.toByteArray()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            stream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    if (data != null) {
                        val manager = cache.a()
                        if (manager != null) {
                            try {
                                // An interrupt while waiting is only logged, and the write still
                                // proceeds.
                                manager.g.join()
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }

                            val itemKey = "cdu_" + key.substring(0, 3) + key.substring(3).hashCode()
                            val path = File(manager.f, itemKey)
                            // 如果该缓存文件已存在：Size数减1，Capacity大小减去原文件长度
                            if (path.exists()) {
                                manager.b.addAndGet(-1)
                                manager.a.addAndGet(-path.length())
                            }

                            if (!x0_2.a(path)) {
                                Log.e("FileIOUtils", "create file <$path> failed.")
                            } else {
                                // 将byte编码写入文件
                                var channel: FileChannel? = null
                                try {
                                    // Append is false, so the file is truncated. size() is then 0,
                                    // and the write starts at the beginning.
                                    channel = FileOutputStream(path, false).channel
                                    if (channel != null) {
                                        channel.position(channel.size())
                                        // Only the serialized object is written. No expiry bytes
                                        // are added here.
                                        channel.write(ByteBuffer.wrap(data))
                                        channel.force(true)
                                    } else {
                                        Log.e("FileIOUtils", "fc is null.")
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

                            // 记录文件的最后修改时间：当前时间
                            val lastTime = System.currentTimeMillis()
                            path.setLastModified(lastTime)
                            // This time is what the eviction scan compares, so the entry just
                            // written ranks as newest.
                            manager.e[path] = lastTime

                            // 存储量总量加1，存储文件大小累加
                            manager.b.addAndGet(1)
                            manager.a.addAndGet(path.length())

                            // 超出数量或大小限制时，删除最久未使用的文件
                            while (
                                manager.b.get() > manager.d ||
                                manager.a.get() > manager.c
                            ) {
                                // Each pass removes at most the one entry with the smallest
                                // recorded time.
                                val cacheSize = manager.a
                                var removedSize = 0L
                                if (!manager.e.isEmpty()) {
                                    val entries = manager.e.entries
                                    // The scan runs under manager.e's monitor.
                                    val oldestFile = synchronized(manager.e) {
                                        var oldestTime = Long.MAX_VALUE
                                        var found: File? = null
                                        for (entry in entries) {
                                            val time = entry.value as Long
                                            if (time < oldestTime) {
                                                found = entry.key as File
                                                oldestTime = time
                                            }
                                        }
                                        found
                                    }
                                    if (oldestFile != null) {
                                        val length = oldestFile.length()
                                        if (oldestFile.delete()) {
                                            manager.e.remove(oldestFile)
                                            removedSize = length
                                        }
                                    }
                                }
                                // removedSize stays 0 when no file was deleted, so a shrinks only
                                // by sizes actually removed.
                                cacheSize.addAndGet(-removedSize)
                                manager.b.addAndGet(-1)
                            }
                        }
                    }
                } else {
                    throw ClassCastException(it.javaClass.name + " 没有实现 Serializable 接口")
                }
            }
        }
    }
}
