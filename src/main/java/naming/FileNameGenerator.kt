package naming

/** How log files are named (see FileLogger.writeEntry). */
interface FileNameGenerator
