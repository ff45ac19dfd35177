/*
 * One shared no-op lambda, reused by every collector instead of each making its own.
 */
package channel

/** The block a collector runs when its channel closes; it has nothing to release. */
object IoDispatcher {
    val instance: () -> Unit = {}
}
