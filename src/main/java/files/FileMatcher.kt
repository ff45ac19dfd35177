/*
 * Declares the check that decides whether a given log file gets backed up.
 */
package files

import java.io.File

/** Decides for a log file whether it has to be moved aside as a backup. */
interface FileMatcher {
    fun matches(file: File): Boolean
}
