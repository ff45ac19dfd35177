/*
 * Describes how log files are named, by a type code and the source object for that type.
 */
package naming

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Type 0: source is the one fixed file name. Type 1: source is a per-thread date format, so
 * there is one file a day ("2024-05-01.txt").
 */
class FileNameConfig(@JvmField val type: Int, @JvmField val source: Any) : FileNameGenerator {

    /**
     * The default is type 1 with a ThreadLocal, because SimpleDateFormat is not thread-safe. Each
     * thread gets its own yyyy-MM-dd formatter.
     */
    constructor() : this(1, object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    })
}
