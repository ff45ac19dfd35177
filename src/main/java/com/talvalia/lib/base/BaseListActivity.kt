/*
 * Adds pull-to-refresh and load-more paging around a list adapter on an activity screen.
 * setupLayout wraps the screen content in a SmartRefreshLayout, starts observing liveData and,
 * unless paging is disabled, calls refresh. refresh resets page and pageSize and calls the
 * subclass loadData. Results and errors stop both animations, and finishLoading uses the adapter
 * size to decide whether more pages may exist.
 */
package com.talvalia.lib.base

import android.graphics.Color
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.base.CallbackDispatcher
import app.base.CallbackObserver
import app.base.ListActivityListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.ui.complaint.ComplaintListActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import delegates.LazyVar
import app.result.ApiResult

abstract class BaseListActivity<VB : ViewBinding, M> : BaseActivity<VB>() {

    companion object {

        private val DEFAULT_PAGE_SIZE = 10
    }

    var page: Int by LazyVar { 1 }
    var pageSize: Int by LazyVar { DEFAULT_PAGE_SIZE }
    /**
     * Resolved once from the overridable defaultRefreshLayout, so an override must be usable by
     * the first access in setupLayout.
     */
    val refreshLayout: SmartRefreshLayout by lazy { defaultRefreshLayout }
    open val defaultRefreshLayout: SmartRefreshLayout by lazy { SmartRefreshLayout(this) }
    var isReloading : Boolean = true
    val liveData by lazy { MutableLiveData<List<M>>() }

    /**
     * Only gates the automatic refresh in setupLayout; it returns false just for
     * ComplaintListActivity.
     */
    open fun isPagingEnabled() = this !is ComplaintListActivity

    abstract fun loadData()

    abstract val adapter: BaseQuickAdapter<*, *>

    fun refresh() {
        isReloading = true
        //列表页从第一页开始加载
        page = 1
        pageSize = DEFAULT_PAGE_SIZE
        loadData()
    }

    final override fun onResult(bean: ApiResult) {
        super.onResult(bean)
        //加载完成后关闭刷新或加载动画
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    final override fun onError(cause: Throwable) {
        super.onError(cause)
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    final override fun setupLayout() {
        // Called first because the wrapping below reads mainBinding and binding.
        super.setupLayout()
        refreshLayout.also {
            it.setEnableRefresh(true)
            //设置上拉加载更多
            it.setEnableLoadMore(true)
            //下拉刷新加载监听
            it.setOnRefreshListener(ListActivityListener(this))
            //上拉加载更多监听
            it.setOnLoadMoreListener(ListActivityListener(this))
            it.setBackgroundColor(Color.TRANSPARENT)
            // The content is moved into the refresh layout only when the refresh layout has no
            // parent yet, i.e. when the screen's own layout holds none.
            if (refreshLayout.parent != null){

            }else{
                mainBinding.layoutChild.removeView(binding.root)
                mainBinding.layoutChild.addView(refreshLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                refreshLayout.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        liveData.observe(this, CallbackObserver(0, CallbackDispatcher(this, 0)))
        if (isPagingEnabled())
            refresh()
    }

    /**
     * 刷新结束时调用 -- 确定加载状态
     */
    fun finishLoading(adapter: BaseQuickAdapter<*, *>) {
        //加载完成后关闭刷新或加载动画
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        //如果加载完成后的数量与请求数量不一样,则无法加载更多
        refreshLayout.setNoMoreData(adapter.items.size < Math.max(pageSize, (page * pageSize)))
    }

    /**
     * 重新加载本页数据[page]--[pageSize]
     */
    fun reloadCurrentPages() {

        // Fetches every loaded page in one request: page 3 with pageSize 10 asks for page 1 of
        // size 30, then restores page 3 and DEFAULT_PAGE_SIZE. loadData must read page and
        // pageSize before it returns, because both are restored straight after it.
        isReloading = true

        val pages: Int = page
        val size = pageSize * pages

        pageSize = size
        page = 1
        loadData()

        //加载完再改回来
        page = pages
        pageSize = DEFAULT_PAGE_SIZE
    }

}
