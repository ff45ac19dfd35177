/*
 * Wraps a function as a lifecycle Observer that forwards each value to it, with equality and
 * hashing taken from the wrapped function.
 */
package app.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver(
    val kind: Int,
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function so that adapters which are equal also share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()
}
