/*
 * A singleton that writes internal warnings of the logging set-up to logcat under the "jlog" tag.
 */
package logging

import android.util.Log

/** Reports problems of the logging set-up itself. */
class DebugLog private constructor() {
    /**
     * Nothing in this class adds entries, and getExtras exposes the map only as a read-only Map.
     */
    private val extras = HashMap<Class<*>, Any>()

    /** Object formatters registered in addition to the logger's own: none so far. */
    fun getExtras(): Map<Class<*>, Any> = extras

    fun warn(message: String) {
        Log.w("jlog", message)
    }

    companion object {
        @JvmField
        val instance = DebugLog()
    }
}
