/*
 * Static string helpers: plain concatenation, and appending a separator and text to a builder.
 */
package text

object StringUtils {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, separator: String, text: String): String =
        builder.append(separator).append(text).toString()
}
