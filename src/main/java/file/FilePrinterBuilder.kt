/*
 * Holds the settings as public nullable fields that stay null until assigned. @JvmField lets Java
 * set them directly without accessors, and nothing here checks that any were set.
 */
package file

import cleanup.FileCleaner
import files.FileMatcher
import format.FormatConfig
import naming.FileNameGenerator
import writer.LogFileWriter

/** Settings of a FileLogger: folder, file names, backup and clean rules, layout and writer. */
class FilePrinterBuilder {
    @JvmField
    var folderPath: String? = null

    @JvmField
    var fileNameConfig: FileNameGenerator? = null

    @JvmField
    var backupStrategy: FileMatcher? = null

    @JvmField
    var cleanStrategy: FileCleaner? = null

    @JvmField
    var flattener: FormatConfig? = null

    @JvmField
    var writer: LogFileWriter? = null
}
