package com.talvalia.serve.ui.complaint

import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher
import com.blankj.utilcode.util.w_2
import com.bumptech.glide.AndroidUtils
import com.talvalia.lib.base.BaseListFragment
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.serve.databinding.FragmentMyComplaintBinding
import com.talvalia.serve.entity.ComplaintDetail
import base.ListLoadCallback
import app.complaint.actions.ComplaintAdapterFactory
import app.complaint.actions.MyComplaintFetcher
import app.ui.factory.UiActionLambda

/**
 * Shows ComplaintDetail items; paging and list filling go through BaseListFragment.
 */
class MyComplaintFragment  : BaseListFragment<FragmentMyComplaintBinding, ComplaintDetail>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val listAdapter by lazy(UiActionLambda(this, 3))

    private val complaintAdapter by lazy(ComplaintAdapterFactory.complaintAdapter)

    override fun initView() {
        getBinding().recyclerView.adapter = complaintAdapter as ComplaintAdapter
        // Spacings are given in dp and converted to pixels here (32, 30 and 20 dp); the zero slots
        // add no space.
        getBinding().recyclerView.addItemDecoration(
            JItemDecoration(
                0,
                AndroidUtils.dpToPx(32),
                0,
                AndroidUtils.dpToPx(30),
                AndroidUtils.dpToPx(20),
                0
            )
        )
        (complaintAdapter as ComplaintAdapter).setOnItemClickListener(CallbackDispatcher(this, 16))
    }

    /**
     * Returns the same lazy instance that is set on the recycler view, so base-class loading fills
     * the list on screen.
     */
    override fun getAdapter() = complaintAdapter as ComplaintAdapter

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list is fetched again after returning
        // from any other screen.
        reloadCurrentPages()
    }

    override fun loadData() {
        w_2.t(this,
            MyComplaintFetcher(this, null)
        ).setOnNext(ListLoadCallback(this, 6))
    }

}
