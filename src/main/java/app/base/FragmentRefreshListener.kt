/*
 * Passes a refresh layout's gestures to a list fragment: load-more clears the reloading flag,
 * moves to the next page and loads it, while refresh calls the fragment's refresh.
 */
package app.base

import com.talvalia.lib.base.BaseListFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FragmentRefreshListener(
    val fragment: BaseListFragment<*, *>
) : OnLoadMoreListener, OnRefreshListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.isReloading = false
        fragment.page = fragment.page + 1
        fragment.loadData()
    }
    override fun onRefresh(refreshLayout: RefreshLayout) = fragment.refresh()
}
