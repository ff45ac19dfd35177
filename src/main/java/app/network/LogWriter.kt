/*
 * Passes each HTTP log line to logHttpMessage, whatever its level, unless it reaches 204800
 * characters.
 */
package app.network

import app.apicache.LogLevel
import app.apicache.LogPrinter
import app.platform.logHttpMessage

class LogWriter : LogPrinter {
    override fun log(level: LogLevel, log: String) {
        // Very large payloads are not written out.
        if (log.length < 204800) {
            logHttpMessage(log)
        }
    }
}
