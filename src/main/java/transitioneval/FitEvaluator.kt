/*
 * Declares how the start and end views of a container transform are scaled to one size. FitResult
 * carries the two scales and the scaled widths and heights.
 */
package transitioneval

import android.graphics.RectF

/** How the start and end views are scaled to one size during a container transform. */
interface FitEvaluator {
    fun evaluateFit(
        progress: Float,
        fitStartFraction: Float,
        fitEndFraction: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float
    ): FitResult

    /**
     * shouldMaskStart and applyMask both take a FitResult, so evaluateFit has to run before either
     * of them.
     */
    fun shouldMaskStart(result: FitResult): Boolean

    fun applyMask(bounds: RectF, maskMultiplier: Float, result: FitResult)
}

class FitResult(
    @JvmField val startScale: Float,
    @JvmField val endScale: Float,
    @JvmField val startWidth: Float,
    @JvmField val startHeight: Float,
    @JvmField val endWidth: Float,
    @JvmField val endHeight: Float
)
