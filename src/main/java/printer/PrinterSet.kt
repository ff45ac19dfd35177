/*
 * Sends one entry to several printers in array order. An empty array prints nothing.
 */
package printer

/** Hands each entry to every printer in turn. */
class PrinterSet : LogPrinter {
    var printers: Array<LogPrinter> = emptyArray()

    override fun log(level: Int, tag: String, message: String) {
        for (printer in printers) {
            printer.log(level, tag, message)
        }
    }
}
