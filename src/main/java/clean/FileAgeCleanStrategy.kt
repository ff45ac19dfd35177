/*
 * With maxAge left at 0, any file modified before now is deleted; a missing file reads
 * lastModified 0 and qualifies too.
 */
package clean

import cleanup.FileCleaner
import java.io.File

/** Deletes log files last written more than maxAge milliseconds ago. */
class FileAgeCleanStrategy : FileCleaner {
    var maxAge: Long = 0L

    override fun shouldDelete(file: File): Boolean =
        System.currentTimeMillis() - file.lastModified() > maxAge
}
