package backup

/** When the current log file is moved aside to "<name>.bak". */
typealias BackupStrategy = files.FileMatcher
