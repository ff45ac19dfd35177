/*
 * Bridges a refresh layout's gestures to a list activity: load-more marks the load as not a
 * reload, advances the page by one and loads, while pull-to-refresh goes to the activity's own
 * refresh.
 */
package app.base

import com.talvalia.lib.base.BaseListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ListActivityListener(private val activity: BaseListActivity<*, *>) : OnLoadMoreListener,
    OnRefreshListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Cleared before loadData, so that load runs with the incremented page, e.g. 1 to 2.
        activity.isReloading = false
        activity.page = activity.page + 1
        activity.loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.refresh()
    }
}
