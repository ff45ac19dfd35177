/*
 * When invoked, picks a value by kind: a new SmartRefreshLayout for 0, plain ints for 1 and 2, and
 * otherwise the activity's defaultRefreshLayout.
 */
package app.base

import com.talvalia.lib.base.BaseListActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ListLayoutFactory(private val activity: BaseListActivity<*, *>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> SmartRefreshLayout(activity)
            1 -> 1
            2 -> 10
            else -> activity.defaultRefreshLayout
        }
    }
}
