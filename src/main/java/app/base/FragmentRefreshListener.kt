package app.base

import com.talvalia.lib.base.BaseListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FragmentRefreshListener(
    val fragment: BaseListFragment
) : k6.e_2, k6.d_2 {
    override fun a(refreshLayout: i6.d_2) {
        // Loading more clears the reload flag and moves one page forward before fetching.
        fragment.isReloading = false
        fragment.page = fragment.page + 1
        fragment.loadData()
    }
    override fun b(layout: SmartRefreshLayout) = fragment.refresh()
}
