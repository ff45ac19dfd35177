/*
 * Consumers that only cast their argument by id: 0 to File, 1 to Number then Float, and any other
 * id to Throwable. The result is discarded, and a mismatched or null argument makes the cast
 * throw.
 */
package app.download

import java.io.File

internal class IgnoreResultLambda(private val id: Int) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (id) {
            0 -> it as File
            1 -> (it as Number).toFloat()
            else -> it as Throwable
        }
    }

    companion object {
        init {
            // The file variant is constructed but not kept.
            IgnoreResultLambda(0)
        }

        val NUMBER_CONSUMER = IgnoreResultLambda(1)
        val THROWABLE_CONSUMER = IgnoreResultLambda(2)
    }
}
