package style

import format.FormatConfig

/**
 * Log layout chosen by mode: in the file, mode 0 writes "time|level|tag|message" and any other
 * mode "HH:mm:ss.SSS level/tag: message".
 */
class LogModeConfig(@JvmField val mode: Int) : FormatConfig
