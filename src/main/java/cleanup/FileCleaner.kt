/*
 * Single-method predicate: returning true means the given file gets deleted.
 */
package cleanup

import java.io.File

/** Decides which files of the log folder are deleted. */
interface FileCleaner {
    fun shouldDelete(file: File): Boolean
}
