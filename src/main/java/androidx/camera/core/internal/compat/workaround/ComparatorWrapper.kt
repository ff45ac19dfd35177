package androidx.camera.core.internal.compat.workaround

import androidx.camera.core.impl.SessionConfig

/**
 * Comparator that either orders output configs through [SurfaceSorter] (type 0)
 * or delegates to a two-argument function (any other type).
 */
public class ComparatorWrapper(
    public val `object`: Any,
    public val type: Int
) : Comparator<Any?> {
    /**
     * Type 0 passes nullable OutputConfig items to the sorter, so nulls reach it. Other types cut
     * the function's Number result to Int with toInt().
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (type) {
            0 -> SurfaceSorter.compareOutputConfigs(
                `object` as SurfaceSorter,
                o1 as SessionConfig.OutputConfig?,
                o2 as SessionConfig.OutputConfig?
            )

            else -> (`object` as Function2<Any?, Any?, Number>).invoke(o1, o2).toInt()
        }
    }
}
