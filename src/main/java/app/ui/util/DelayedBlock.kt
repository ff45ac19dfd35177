package app.ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延时任务执行器
 * 等待指定时间后再执行 Lambda
 *
 * @param delayMillis 延时时间
 * @param block       要执行的任务
 */
class DelayedBlock(private val delayMillis: Long, private val block: (CoroutineScope) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so if the calling coroutine is cancelled during the wait, block
        // never runs.
        delay(delayMillis)
        block(scope)
    }
}
