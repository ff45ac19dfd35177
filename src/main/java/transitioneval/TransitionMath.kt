/*
 * Linear interpolation helpers that hold the start value before startFraction and the end value
 * after endFraction.
 */
package transitioneval

/** Linear interpolation within the part of a transition between startFraction and endFraction. */
object TransitionMath {
    @JvmStatic
    fun lerpInt(startValue: Int, startFraction: Float, endFraction: Float, endValue: Int, fraction: Float): Int = when {
        fraction < startFraction -> startValue
        fraction > endFraction -> endValue
        else -> (startValue + (fraction - startFraction) / (endFraction - startFraction) * (endValue - startValue)).toInt()
    }

    /** With allowOvershoot, a fraction outside 0..1 extrapolates over the whole transition. */
    @JvmStatic
    fun lerpFloat(
        startValue: Float,
        endValue: Float,
        startFraction: Float,
        endFraction: Float,
        fraction: Float,
        allowOvershoot: Boolean
    ): Float = when {
        // With overshoot, fraction 1.2 from 0 to 10 gives 12, and startFraction and endFraction
        // are ignored.
        allowOvershoot && (fraction < 0 || fraction > 1) -> startValue + fraction * (endValue - startValue)
        fraction < startFraction -> startValue
        fraction > endFraction -> endValue
        else -> startValue + (fraction - startFraction) / (endFraction - startFraction) * (endValue - startValue)
    }
}
