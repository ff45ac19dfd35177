package format

/** How one log entry is laid out in the log file (see FileLogger.writeEntry). */
interface FormatConfig
