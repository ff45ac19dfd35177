/*
 * Without a request nothing runs, not even onStart.
 */
package app.apicache

import kotlinx.coroutines.CancellationException

/**
 * Runs a request given as a suspend block: loading and cached copy first, then the block's reply
 * or exception through the state's callbacks.
 */
object AppInitializer {
    suspend fun initialize(state: ServiceConfig) {
        val request = state.request ?: return
        state.onStart()
        val reply = try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            state.onFailed(e)
            return
        }
        state.load(request::class.java, reply)
    }
}
