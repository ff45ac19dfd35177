/*
 * Waits seconds times 1000 ms, computed as a Long, then returns result; 0 or less returns at once.
 */
package factory

import kotlinx.coroutines.delay

/**
 * The splash screen's load: it stays for the given seconds, then hands on result.
 */
class SplashLoadTask(private val seconds: Int, private val result: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        delay(seconds * 1000L)
        return result
    }
}
