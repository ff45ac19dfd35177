/*
 * Shows the user's complaints as a list built on BaseListFragment. initView attaches the complaint
 * adapter, spacing and click handling. The base class reads that same adapter through the adapter
 * override. loadData fetches records through MyComplaintFetcher and hands the result to a
 * dispatcher. Because pages reload on every resume, coming back from another screen refreshes the
 * list.
 */
package com.talvalia.serve.ui.complaint

import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher
import com.blankj.utilcode.util.AppHelper
import app.platform.dpToPx
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseListFragment
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.serve.databinding.FragmentMyComplaintBinding
import com.talvalia.serve.entity.ComplaintDetail
import app.complaint.actions.ComplaintAdapterFactory
import app.complaint.actions.MyComplaintFetcher
import app.ui.factory.UiActionLambda

class MyComplaintFragment  : BaseListFragment<FragmentMyComplaintBinding, ComplaintDetail>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val listAdapter = lazy(UiActionLambda(this, 3))

    val complaintAdapter by lazy { ComplaintAdapterFactory.ALT_FACTORY() as ComplaintAdapter }

    override fun initView() {
        binding.recyclerView.adapter = complaintAdapter as ComplaintAdapter
        // Four of the six decoration values are converted from dp to pixels for this context; the
        // two zeros are passed as they are.
        binding.recyclerView.addItemDecoration(
            JItemDecoration(
                0,
                dpToPx(requireContext(), 32f),
                0,
                dpToPx(requireContext(), 30f),
                dpToPx(requireContext(), 20f),
                0
            )
        )
        @Suppress("UNCHECKED_CAST")
        (complaintAdapter as ComplaintAdapter).setOnItemClickListener(CallbackDispatcher(this, 16) as BaseQuickAdapter.OnItemClickListener<ComplaintDetail>)
    }

    /**
     * Returns the same lazily built instance that initView attached, so the base class and the
     * RecyclerView work on one adapter.
     */
    override val adapter get() = complaintAdapter as ComplaintAdapter

    override fun onResume() {
        super.onResume()
        reloadCurrentPages()
    }

    override fun loadData() {
        // The fetch runs inside AppHelper.request bound to this fragment, and the value it
        // produces goes to the dispatcher given to setOnNext.
        AppHelper.request(this) {
            MyComplaintFetcher(this).fetch()
        }.setOnNext(app.base.CallbackDispatcher(this, 6))
    }

}
