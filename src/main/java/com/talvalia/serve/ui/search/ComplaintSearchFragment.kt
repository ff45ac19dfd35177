package com.talvalia.serve.ui.search

import com.blankj.utilcode.util.w_2
import com.bumptech.glide.e_2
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

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return complaintAdapter
    }

    /**
     * Results come from a single load, and no further pages are requested.
     */
    override fun isPagingEnabled(): Boolean {
        return false
    }

    private var keyword: String?=null


    /**
     * Null becomes "", and every call starts a full refresh. Before the first call, loadData still
     * sees null.
     */
    override fun setKeyword(k: String?) {
        keyword = k ?: ""
        refresh()
    }

    private val complaintAdapter by lazy { ComplaintAdapter() }

    override fun initView() {
        binding.recyclerView.adapter = complaintAdapter
        binding.recyclerView.addItemDecoration(
            JItemDecoration(
                0,
                e_2.l(32),
                0,
                e_2.l(30),
                e_2.l(20),
                0,
            )
        )
        complaintAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    /**
     * The list is fetched again each time the fragment resumes, using whatever keyword was stored
     * last.
     */
    override fun onResume() {
        super.onResume()
        reloadCurrentPages()
    }
    /**
     * The whole response data goes to succeeded as the list state.
     */
    override fun loadData(){
        w_2.t(this){
            LoadDataHelper.loadSearchComplaint(keyword,it)
        }.d{
           val dataState=it.data
            succeeded(dataState)
        }

    }
}
