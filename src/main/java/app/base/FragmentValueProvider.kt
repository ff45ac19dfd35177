package app.base

import com.talvalia.lib.base.BaseListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Other modes call requireContext, which throws if the fragment is detached.
 */
class FragmentValueProvider(
    val fragment: BaseListFragment<*, *>,
    val mode: Int
) : () -> Any {
    // Modes 0 and 1 supply fixed numbers; any other mode builds a new refresh layout.
    override fun invoke(): Any = when (mode) {
        0 -> 1
        1 -> 10
        else -> SmartRefreshLayout(fragment.requireContext())
    }
}
