/*
 * Passes tag, lifecycle, ActionHandler.installLauncher and a CallbackDispatcher wrapping this
 * collector scope to CoroutineUtils.observe, then suspends in awaitClose on the IO dispatcher.
 */
package app.account

import androidx.lifecycle.Lifecycle
import app.base.CallbackDispatcher
import channel.CollectorScope
import channel.IoDispatcher
import coroutine.CoroutineUtils

class LifecycleCollectLambda(
    private val tag: String,
    private val lifecycle: Lifecycle,
) {

    suspend operator fun CollectorScope.invoke() {
        CoroutineUtils.observe(tag, lifecycle, ActionHandler.installLauncher, CallbackDispatcher(this, 3))
        CoroutineUtils.awaitClose(this, IoDispatcher.instance)
    }
}
