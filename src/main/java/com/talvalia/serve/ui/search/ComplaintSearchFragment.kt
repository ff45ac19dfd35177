/*
 * Shows complaint results for one keyword as a single unpaged list inside the search screens. A
 * keyword arrives through setKeyword from SearchKeywordReceiver and is stored with null turned
 * into "", and then refresh() is called. loadData is this fragment's load step and sends its
 * request through ComplaintSearchFragmentLoader. onResume reloads the current pages, so results
 * are fetched again whenever the fragment comes back to the front.
 */
package com.talvalia.serve.ui.search

import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher
import app.search.ComplaintSearchFragmentLoader
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseListFragment
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.serve.databinding.FragmentComplaintSearchBinding
import com.talvalia.serve.entity.ComplaintDetail
import com.talvalia.serve.ui.complaint.ComplaintAdapter
import search.SearchKeywordReceiver

class ComplaintSearchFragment : BaseListFragment<FragmentComplaintSearchBinding, ComplaintDetail>() ,
    SearchKeywordReceiver {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * The base list class reads this getter, so it and initView work on the same lazily created
     * ComplaintAdapter.
     */
    override val adapter: BaseQuickAdapter<*, *>
        get() = complaintAdapter

    override fun isPagingEnabled(): Boolean {
        return false
    }

    /**
     * Null only until the first setKeyword call, since setKeyword never stores null.
     */
    internal var keyword: String?=null


    override fun setKeyword(k: String?) {
        keyword = k ?: ""
        refresh()
    }

    val complaintAdapter by lazy { ComplaintAdapter() }

    override fun initView() {
        binding.recyclerView.adapter = complaintAdapter
        binding.recyclerView.addItemDecoration(
            JItemDecoration(
                0,
                CommonUtils.mmToPx(32),
                0,
                CommonUtils.mmToPx(30),
                CommonUtils.mmToPx(20),
                0,
            )
        )
        // A tapped result opens its detail.
        @Suppress("UNCHECKED_CAST")
        complaintAdapter.setOnItemClickListener(CallbackDispatcher(this, 23) as BaseQuickAdapter.OnItemClickListener<ComplaintDetail>)
    }

    override fun onResume() {
        super.onResume()
        reloadCurrentPages()
    }
    /**
     * The response's list goes to liveData, which fills the adapter (CallbackDispatcher kind 14).
     */
    override fun loadData(){
        AppHelper.request(this){
            ComplaintSearchFragmentLoader(this).load()
        }.setOnNext(app.base.CallbackDispatcher(this, 14))

    }
}
