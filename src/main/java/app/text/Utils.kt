/*
 * Small stateless helpers for logging, string building and null assertions, plus canvas and camera
 * wrappers. Most concatenators start a StringBuilder from the prefix and append in argument order.
 * The builderOf ones return the builder, and most append ones change the caller's builder and
 * return its full text.
 */
package app.text

import android.graphics.Canvas
import android.util.Log
import android.view.View
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Passes only for null; any non-null value makes the cast throw.
 */
fun assertNull(o: Any?) {
    o as Nothing?
}

/**
 * Message and value join with no separator, so "count=" and 3 log "count=3".
 */
fun logDebug(message: String, value: Int, tag: String) {
    Log.d(tag, "$message$value")
}

fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

fun concat(a: String, b: String): String {
    return a + b
}

/**
 * Example: dy 30, touchY 10, scale 2 and offsetY 5 give (30-10)*2+5 = 45.
 */
fun scaleOffset(dy: Float, touchY: Float, scale: Float, offsetY: Float): Float {
    return (dy - touchY) * scale + offsetY
}

/**
 * toInt keeps the bits, so 4294967295u becomes -1, and with it = 1 the result is 0.
 */
fun addUnsigned(value: UInt, it: Int): Int {
    return value.toInt() + it
}

/**
 * Example: 0..9 with it = 1 gives 10; an empty range such as 5..3 still uses its end, 3.
 */
fun endPlus(range: IntRange, it: Int): Int {
    return range.endInclusive + it
}

/**
 * Returns the whole builder text, including anything appended before this call.
 */
fun appendExceptionLabel(recyclerView: RecyclerView, builder: StringBuilder): String {
    builder.append(recyclerView.exceptionLabel())
    return builder.toString()
}

fun concatInt(prefix: String, title: Int): String {
    return StringBuilder(prefix).append(title).toString()
}

fun concatIntString(prefix: String, index: Int, suffix: String): String {
    return StringBuilder(prefix).append(index).append(suffix).toString()
}

fun concatIntStringInt(prefix: String, voiceType: Int, middle: String, groupId: Int): String {
    return StringBuilder(prefix).append(voiceType).append(middle).append(groupId).toString()
}

fun concatLong(prefix: String, snapshotId: Long): String {
    return StringBuilder(prefix).append(snapshotId).toString()
}

fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
    return StringBuilder(prefix).append(fragment).append(suffix).toString()
}

fun concatTwo(prefix: String, title: String): String {
    return StringBuilder(prefix).append(title).toString()
}

fun concatThree(prefix: String, first: String, second: String): String {
    return StringBuilder(prefix).append(first).append(second).toString()
}

/**
 * The caller's builder keeps the appended value and char after the call.
 */
fun appendIntChar(builder: StringBuilder, value: Int, char: Char): String {
    builder.append(value)
    builder.append(char)
    return builder.toString()
}

fun appendIntString(builder: StringBuilder, currentIndex: Int, suffix: String): String {
    builder.append(currentIndex)
    builder.append(suffix)
    return builder.toString()
}

fun appendTwo(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun newBuilderOf(message: String): StringBuilder {
    return StringBuilder().append(message)
}

fun builderOfIntString(prefix: String, path: Int, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(path).append(suffix)
}

fun builderOfMixed(prefix: String, visitId: Int, middle: String, index: Int, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(visitId).append(middle).append(index).append(suffix)
}

fun builderOfTwo(prefix: String, url: String): StringBuilder {
    return StringBuilder().append(prefix).append(url)
}

fun builderOfThree(prefix: String, first: String, second: String): StringBuilder {
    return StringBuilder(prefix).append(first).append(second)
}

fun builderOfFour(str: String, methodName: String, middle: String, signature: String, suffix: String): StringBuilder {
    return StringBuilder(str).append(methodName).append(middle).append(signature).append(suffix)
}

/**
 * Replaces any existing value under key; the returned empty list is the stored one, so adding to
 * it updates the map.
 */
fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val value = ArrayList<Any?>()
    map.put(key, value)
    return value
}

/**
 * Both ends are inclusive: 3 and 5 yield 3, 4, 5, and a start above endInclusive yields nothing.
 */
fun rangeIterator(start: Int, endInclusive: Int): IntIterator {
    return IntRange(start, endInclusive).iterator()
}

fun noop() {

}

/**
 * Only index is used: restoreToCount pops saved states until the canvas save count equals index.
 */
@Suppress("UNUSED_PARAMETER")
fun restoreCanvas(end: Int, canvas: Canvas, index: Int, size: Int) {
    canvas.restoreToCount(index)
}

/**
 * Same null-only cast as assertNull, for a View.
 */
fun assertNullView(element: View?) {
    element as Nothing?
}

/**
 * Adds two configs in order: first from maxStreamSizeType and preStreamSizeType, then from
 * configType and configSize.
 */
fun addSurfaceConfigs(maxStreamSizeType: SurfaceConfig.ConfigType, preStreamSizeType: SurfaceConfig.ConfigSize, surfaceCombination: SurfaceCombination, configType: SurfaceConfig.ConfigType, configSize: SurfaceConfig.ConfigSize) {
    surfaceCombination.addSurfaceConfig(SurfaceConfig.create(maxStreamSizeType, preStreamSizeType))
    surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize))
}
