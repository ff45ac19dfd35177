/*
 * Turns one message into a finished entry and passes it to the printer. It drops levels below the
 * threshold, then prepends the thread name and stack frames, optionally boxes the text, and runs
 * the interceptors in list order.
 */
package logger

import logconfig.LogSettings
import printer.LogPrinter

/** Builds each entry from the settings and hands it to the printer. */
class Logger(val kind: Int, val settings: LogSettings, val printer: LogPrinter) {

    /** Logs message at level (android.util.Log levels). */
    fun log(level: Int, message: String) {
        if (level < settings.logLevel) return
        val text = StringBuilder()
        if (settings.withThread) {
            text.append("Thread: ").append(Thread.currentThread().name).append('\n')
        }
        if (settings.withStackTrace) {
            // drop(1) removes log's own frame, so the first frame shown is its caller.
            var frames = Throwable().stackTrace.drop(1)
            val origin = settings.stackTraceOrigin
            if (origin != null) {
                // With no match, indexOfLast gives -1 and drop(0) keeps every frame. Otherwise
                // every frame up to and including the last match is removed.
                val last = frames.indexOfLast { it.className.startsWith(origin) }
                frames = frames.drop(last + 1)
            }
            if (settings.stackTraceDepth > 0) frames = frames.take(settings.stackTraceDepth)
            frames.forEach { text.append("\tat ").append(it).append('\n') }
        }
        text.append(message)
        var entry = if (settings.withBorder) {
            // Every line gets a "║ " prefix between a top and a bottom rule, so two lines become
            // four.
            text.lines().joinToString("\n", "╔════════\n", "\n╚════════") { "║ $it" }
        } else {
            text.toString()
        }
        // An interceptor returning null ends log through the non-local return, so nothing is
        // printed. Otherwise its result is fed to the next interceptor.
        settings.interceptors?.forEach { entry = it(level, settings.tag, entry) ?: return }
        printer.log(level, settings.tag, entry)
    }
}
