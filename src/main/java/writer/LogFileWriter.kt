/*
 * Holds one buffered append-mode writer together with the file and name it writes to. open has to
 * come before write. write does nothing while no writer is set, and close clears all three fields.
 */
package writer

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

/** Appends lines to one open log file at a time. */
class LogFileWriter {
    @JvmField
    var currentName: String? = null

    @JvmField
    var currentFile: File? = null

    @JvmField
    var writer: BufferedWriter? = null

    /** Opens the file for appending, creating it if needed; false if it cannot be opened. */
    fun open(file: File): Boolean {
        return try {
            // Missing parent directories are created first and mkdirs' result is ignored. Any
            // failure to open the file is caught below.
            file.parentFile?.mkdirs()
            writer = BufferedWriter(FileWriter(file, true))
            currentName = file.name
            currentFile = file
            true
        } catch (e: IOException) {
            // On failure only the name and file are cleared, and writer is left as it was.
            currentName = null
            currentFile = null
            false
        }
    }

    fun close() {
        // An error while closing is ignored, and the fields are reset either way.
        try {
            writer?.close()
        } catch (e: IOException) {
        }
        writer = null
        currentName = null
        currentFile = null
    }

    fun write(line: String) {
        val out = writer ?: return
        try {
            out.write(line)
            out.newLine()
            // Flushing after every line hands each line to the file at once instead of waiting for
            // the buffer to fill.
            out.flush()
        } catch (e: IOException) {
        }
    }
}
