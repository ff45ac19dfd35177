/*
 * Each preset instance is a one-argument callback that chooses its behaviour by mode, and only
 * mode 3 does any work. Modes 0 to 2 and 4 to 6 ignore their argument. Mode 3 drains the retry
 * queue of the shared handler held by ItemSelectedListener.logHandlerLazy. Each queued item is
 * relaunched through requestCoroutine in the coroutine scope of its own client's lifecycle.
 */
package app.apicache

import androidx.lifecycle.coroutineScope
import app.data.request.requestCoroutine
import app.data.request.RetryErrorHandler

class ErrorHandlerLambda(val mode: Int) : (Any?) -> Unit {

    companion object {
        @JvmField
        val errorInstance = ErrorHandlerLambda(0)

        @JvmField
        val successInstance = ErrorHandlerLambda(1)

        @JvmField
        val loadingInstance = ErrorHandlerLambda(2)

        @JvmField
        val finishInstance = ErrorHandlerLambda(3)

        @JvmField
        val queueInstance = ErrorHandlerLambda(4)

        @JvmField
        val dataInstance = ErrorHandlerLambda(5)

        @JvmField
        val emptyInstance = ErrorHandlerLambda(6)
    }

    override operator fun invoke(arg: Any?) {
        when (mode) {
            0, 4 -> {}
            1, 5 -> {}
            2 -> {}
            3 -> {
                // 清空重试队列，逐个在对应生命周期内重新发起请求
                val holder = ItemSelectedListener.logHandlerLazy.value
                // The cast throws ClassCastException if the lazily created handler is not a
                // RetryErrorHandler.
                val items = (holder as RetryErrorHandler).retryQueue
                while (items.isNotEmpty()) {
                    // poll can return null, so a null item is skipped and the loop checks
                    // emptiness again.
                    val item = items.poll()
                    if (item == null) {
                        continue
                    }
                    val scope = item.apiClient.lifecycle2.coroutineScope
                    // launchWhenCreated holds the request back until that lifecycle reaches at
                    // least CREATED.
                    scope.launchWhenCreated { requestCoroutine(item) }
                }
            }
            else -> {}
        }
    }
}
