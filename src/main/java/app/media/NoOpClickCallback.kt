package app.media

import android.view.View

class NoOpClickCallback(private val viewType: Int) : (Any?) -> Unit {
    // only checks that the argument is a non-null value of the expected type
    override fun invoke(view: Any?) {
        when (viewType) {
            0 -> view as View
            else -> view as String
        }
    }

    /**
     * Shared instances for the two checked types, each holding only its viewType.
     */
    companion object {
        val INSTANCE_VIEW = NoOpClickCallback(0)
        val INSTANCE_STRING = NoOpClickCallback(1)
    }
}
