/*
 * Gives fragments the same paging as the list activity base. onCreateView lets BaseFragment build
 * the shell and binding, then moves the binding root into a SmartRefreshLayout placed in
 * layoutChild. onViewCreated runs initView first, then observes liveData for the view's lifetime
 * and, unless paging is disabled, calls refresh so that loadData starts from page 1. Results and
 * errors stop both the refresh and the load-more animations.
 */
package com.talvalia.lib.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.base.CallbackDispatcher
import app.base.CallbackObserver
import app.base.FragmentRefreshListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.ui.complaint.MyComplaintFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import delegates.LazyVar
import app.result.ApiResult

abstract class BaseListFragment<VB : ViewBinding, M> : BaseFragment<VB>() {

    companion object {

        private val DEFAULT_PAGE_SIZE = 10
    }

    var page: Int by LazyVar { 1 }
    var pageSize: Int by LazyVar { DEFAULT_PAGE_SIZE }
    /**
     * Created once per fragment instance, so it outlives onDestroyView and is reused when the view
     * is rebuilt.
     */
    val refreshLayout: SmartRefreshLayout by lazy { SmartRefreshLayout(requireContext()) }
    var isReloading : Boolean = true
    val liveData by lazy { MutableLiveData<List<M>>() }

    open fun isPagingEnabled() = this !is MyComplaintFragment

    abstract fun loadData()

    abstract val adapter: BaseQuickAdapter<*, *>?

    final override fun onResult(bean: ApiResult) {
        super.onResult(bean)
        refreshLayout!!.finishRefresh()
        refreshLayout!!.finishLoadMore()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //初始化父布局
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        //设置布局内容
        refreshLayout!!.also {
            it.setEnableRefresh(true)
            //设置上拉加载更多
            it.setEnableLoadMore(true)
            //下拉刷新加载监听
            it.setOnRefreshListener(FragmentRefreshListener(this))
            //上拉加载更多监听
            it.setOnLoadMoreListener(FragmentRefreshListener(this))
            it.setBackgroundColor(Color.TRANSPARENT)
            //刷新布局还没有父布局时，才把内容布局包进刷新布局
            (refreshLayout!!.parent as? ViewGroup)?.removeView(refreshLayout!!)
            if (refreshLayout!!.parent == null) {
                mainBinding.layoutChild.removeView(binding.root)
                mainBinding.layoutChild.addView(refreshLayout!!, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                refreshLayout!!.setRefreshContent(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        return view
    }

    final override fun onError(cause: Throwable) {
        super.onError(cause)
        refreshLayout!!.finishRefresh()
        refreshLayout!!.finishLoadMore()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner is used so that the observer is removed with the view rather than
        // with the fragment.
        liveData.observe(viewLifecycleOwner, CallbackObserver(1, CallbackDispatcher(this, 1)))
        if (isPagingEnabled()) refresh()
    }

    /**
     * 刷新数据
     */
    fun refresh() {

        isReloading = true

        //列表页从第一页开始加载
        page = 1
        pageSize = DEFAULT_PAGE_SIZE
        loadData()
    }

    /**
     * Reloads all loaded pages as one request. For example, page 2 with pageSize 10 becomes page 1
     * of size 20, and then page 2 and DEFAULT_PAGE_SIZE are restored, so loadData must read both
     * values before it returns.
     */
    fun reloadCurrentPages() {

        isReloading = true

        val pages = page
        val size = pageSize * pages

        pageSize = size
        page = 1
        loadData()

        //加载完再改回来
        page = pages
        pageSize = DEFAULT_PAGE_SIZE
    }
}
