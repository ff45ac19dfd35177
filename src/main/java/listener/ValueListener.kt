/*
 * Declares a single-method callback that passes one value of any type, possibly null.
 */
package listener

fun interface ValueListener {
    fun onValue(value: Any?)
}
