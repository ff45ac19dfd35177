/*
 * Restricts typed or pasted text to digits and at most one decimal point in the whole field.
 */
package filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through digits and a single decimal point: any other character is dropped, and a point is
 * dropped when the text already holds one.
 */
class DigitsInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The check runs on the text left once dstart..dend is removed, so typing a point over a
        // selected point is allowed.
        var hasPoint = dest.removeRange(dstart, dend).contains('.')
        val out = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c in '0'..'9') {
                out.append(c)
            } else if (c == '.' && !hasPoint) {
                hasPoint = true
                out.append(c)
            }
        }
        // Returning null keeps the source unchanged. For example "1.5" keeps all 3 characters and
        // returns null, while "1a" returns "1".
        return if (out.length == end - start) null else out
    }
}
