/*
 * A no-argument factory chosen by mode. Mode 1 builds a fresh RetryErrorHandler on each call, and
 * every other mode returns Unit because its branch is an empty block.
 */
package app.apicache

import app.data.request.RetryErrorHandler

class FactoryLambda(val mode: Int) : () -> Any? {

    companion object {
        @JvmField
        val nothingInstance = FactoryLambda(0)

        @JvmField
        val factoryInstance = FactoryLambda(1)

        @JvmField
        val secondNothingInstance = FactoryLambda(2)

        @JvmField
        val thirdNothingInstance = FactoryLambda(3)
    }

    override operator fun invoke(): Any? = when (mode) {
        0 -> {}
        1 -> RetryErrorHandler()
        2 -> {}
        else -> {}
    }
}
