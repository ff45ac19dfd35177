/*
 * An implementation gets each line with its LogLevel and decides where it goes.
 */
package app.apicache

/**
 * Receives the lines the HTTP interceptors log.
 */
interface LogPrinter {
    fun log(level: LogLevel, log: String)
}
