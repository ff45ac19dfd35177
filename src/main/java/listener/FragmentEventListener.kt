/*
 * Declares the callback through which a gesture's start is reported with an integer.
 */
package listener

/**
 * Told when a gesture starts on an EventConstraintLayout, before its children see it.
 */
interface FragmentEventListener {
    fun onTouchEvent(value: Int)
}
