/*
 * A mutable holder that Logger reads on every call, to filter entries and to decorate them.
 */
package logconfig

/** What the logger adds to each message and which levels it lets through. */
class LogSettings {
    /** Entries below this level are dropped. */
    var logLevel: Int = 0
    var tag: String = ""
    /**
     * When set, a line with the calling thread's name goes before the message.
     */
    var withThread: Boolean = false
    /**
     * When set, the caller's stack frames are added, trimmed by stackTraceOrigin and
     * stackTraceDepth.
     */
    var withStackTrace: Boolean = false

    /** Stack frames up to the last one whose class name starts with this are skipped. */
    var stackTraceOrigin: String? = null

    /** How many stack frames to show; 0 shows all. */
    var stackTraceDepth: Int = 0
    /**
     * When set, every line of the entry is framed with box-drawing characters.
     */
    var withBorder: Boolean = false
    var jsonFormatter: Any? = null
    var xmlFormatter: Any? = null
    var throwableFormatter: Any? = null

    /** Each may rewrite an entry's message, or drop the entry by returning null. */
    var interceptors: List<(level: Int, tag: String, message: String) -> String?>? = null
}
