/*
 * Writes entries to logcat in pieces no longer than maxLength, preferring to cut at a newline. It
 * writes nothing while enabled is false.
 */
package printer

import android.util.Log

/** Prints to logcat, split into pieces of at most maxLength characters, cut at line ends if possible. */
class ConsolePrinter : LogPrinter {
    var enabled: Boolean = true
    var maxLength: Int = 4000

    override fun log(level: Int, tag: String, message: String) {
        if (!enabled) return
        var start = 0
        while (start < message.length) {
            var end = minOf(start + maxLength, message.length)
            if (end < message.length) {
                val lineEnd = message.lastIndexOf('\n', end - 1)
                // A piece ends after the last newline in its window if that newline lies past
                // start. With maxLength 4000 and a newline at index 3500, the first piece has 3501
                // characters.
                if (lineEnd > start) end = lineEnd + 1
            }
            // The level is clamped to VERBOSE..ASSERT, so out-of-range levels still print.
            Log.println(level.coerceIn(Log.VERBOSE, Log.ASSERT), tag, message.substring(start, end))
            start = end
        }
        // The loop prints nothing for an empty message, so it is logged once here.
        if (message.isEmpty()) Log.println(level.coerceIn(Log.VERBOSE, Log.ASSERT), tag, message)
    }
}
