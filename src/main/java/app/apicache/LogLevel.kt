/*
 * Passed with each line to LogPrinter.log, saying which kind of detail that line carries.
 */
package app.apicache

enum class LogLevel {
    BASE_HEADERS,
    HEADERS,
    BODY
}
