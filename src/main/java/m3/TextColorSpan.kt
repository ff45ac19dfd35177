/*
 * Span that sets a fixed paint color both when text is measured and when it is drawn.
 */
package m3

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TextColorSpan(
    val color: Int
) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) { textPaint.color = color }
    override fun updateMeasureState(textPaint: TextPaint) { textPaint.color = color }
}
