/*
 * Declares a callback without arguments, called for every touch event.
 */
package listener

/**
 * Told of every touch event that reaches an EventConstraintLayout.
 */
interface FragmentListener {
    fun onTouchEvent()
}
