/*
 * Backs up a log file once it is larger than 1,048,576 bytes.
 */
package strategy

import backup.BackupStrategy
import java.io.File

/** A log file is backed up once it has grown past 1 MB. */
class DefaultBackupStrategy : BackupStrategy {
    override fun matches(file: File): Boolean = file.length() > 1024 * 1024
}
