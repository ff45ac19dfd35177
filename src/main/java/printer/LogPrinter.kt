/*
 * The output end of logging: Logger and PrinterSet pass finished entries to log.
 */
package printer

/** Takes one finished log entry somewhere (console, file). */
interface LogPrinter {
    fun log(level: Int, tag: String, message: String)
}
