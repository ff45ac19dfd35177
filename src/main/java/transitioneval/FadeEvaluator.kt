/*
 * Declares how fade alphas are computed during a container transform and returned as a FadeResult.
 */
package transitioneval

/** Alphas of the start and end views at a point of a container transform. */
interface FadeEvaluator {
    fun evaluateFade(progress: Float, fadeStartFraction: Float, fadeEndFraction: Float): FadeResult
}

class FadeResult(@JvmField val startAlpha: Int, @JvmField val endAlpha: Int, @JvmField val endOnTop: Boolean)
