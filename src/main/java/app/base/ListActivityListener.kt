package app.base

import app.listener.LoadMoreListener
import app.listener.OnRefreshListener
import app.refresh.RefreshLayout
import com.talvalia.lib.base.BaseListActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ListActivityListener(private val activity: BaseListActivity) : LoadMoreListener,
    OnRefreshListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Cleared before loadData, so that load runs with the incremented page2, e.g. 1 to 2.
        activity.isReloading = false
        activity.page2 = activity.page2 + 1
        activity.loadData()
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        activity.refresh()
    }
}
