/*
 * Lists complaints with pull-to-refresh, filtered by either all types or one chosen type. The base
 * list activity calls loadData, and its results go to ComplaintListClickHandler kind 0.
 * reloadCurrentPages runs on every resume, so the list is reloaded each time the screen is shown
 * again. selectType records the chosen type's id in typeId, swaps the selected tab and refreshes.
 * initContent loads the types and preselects the one matching initialType.
 */
package com.talvalia.serve.ui.complaint

import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher
import app.account.FileUploadHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.CommonUtils
import com.talvalia.lib.base.BaseListActivity
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.serve.R
import com.talvalia.serve.databinding.ActivityComplaintListBinding
import com.talvalia.serve.entity.ComplaintDetail
import com.talvalia.serve.entity.ComplaintType
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.complaint.actions.ComplaintAdapterFactory
import app.complaint.actions.ComplaintListCallback
import app.complaint.actions.ComplaintListClickHandler
import app.complaint.actions.ComplaintListFetcher
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.util.expandClickArea
import pictureselector.PictureHelper

class ComplaintListActivity :
    BaseListActivity<ActivityComplaintListBinding, ComplaintDetail>() {

    companion object {
        const val NO_VALUE = 0
    }

    override
    /**
     * The lazy delegate gives rv and the item click listener the same adapter instance.
     */
    val adapter: ComplaintAdapter by lazy { ComplaintAdapterFactory.DEFAULT_FACTORY() as ComplaintAdapter }

    override
    val defaultRefreshLayout: SmartRefreshLayout get() = binding.refreshLayout

    override
    fun loadData() {
        AppHelper.request(this) { ComplaintListFetcher(this).fetch() }
            .setOnNext(ComplaintListClickHandler(this, 0))
    }

    /**
     * Read once, on first access, from ComplaintListCallback kind 0. It is compared against the
     * loaded type ids to preselect a type.
     */
    val initialType: String? by lazy { ComplaintListCallback(this, 0)() as String? }

    /**
     * Stays empty until selectType stores the chosen type's id.
     */
    var typeId: String = ""

    /**
     * 更新UI显示选中的类型并刷新数据
     */
    fun selectType(type: ComplaintType) {
        binding.apply {
            tvAll.isSelected = false
            tvType.isSelected = true
            tvType.text = type.fullName
            typeId = type.id
        }
        // refresh comes from the base list activity and reloads the list after the filter changes.
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first start, because onResume follows creation.
        reloadCurrentPages()
    }

    override fun applyConfig(config: TitleBarConfig) {
        config[ToolbarItemSlot.BACK]?.apply {
            onClick = ComplaintListCallback(this@ComplaintListActivity, 1)
        }

        // The right slot is set up over several blocks: the click action, a search icon
        // background, and a 30 mm square size.
        config[ToolbarItemSlot.RIGHT]?.apply {
            onClick = ComplaintListCallback(this@ComplaintListActivity, 2)
        }

        config[ToolbarItemSlot.RIGHT]?.apply {
            background = AppHelper.drawable(R.drawable.ic_search)
        }

        config[ToolbarItemSlot.RIGHT]?.apply {
            width = CommonUtils.mmToPx(30)
        }

        config[ToolbarItemSlot.RIGHT]?.apply {
            height = CommonUtils.mmToPx(30)
        }

        config[ToolbarItemSlot.TITLE]?.apply {
            text = "服务热线"
        }
    }

    override fun initContent() {
        binding.apply {
            // The decoration's non-zero arguments are 32, 32 and 20 mm, each converted to pixels
            // with mmToPx.
            rv.addItemDecoration(
                JItemDecoration(
                    0,
                    CommonUtils.mmToPx(32),
                    0,
                    CommonUtils.mmToPx(32),
                    CommonUtils.mmToPx(20),
                    0
                )
            )
            rv.adapter = adapter

            // A tapped row is routed to CallbackDispatcher kind 15, which is cast to the click
            // listener type the adapter expects.
            @Suppress("UNCHECKED_CAST")
            adapter.setOnItemClickListener(CallbackDispatcher(this@ComplaintListActivity, 15) as BaseQuickAdapter.OnItemClickListener<ComplaintDetail>)

            // The all tab starts selected and the type tab unselected. selectType later reverses
            // this.
            tvAll.apply {
                isSelected = true

                expandClickArea(0, ComplaintListClickHandler(this@ComplaintListActivity, 1))
            }
            tvType.apply {
                isSelected = false
                expandClickArea(0, ComplaintListClickHandler(this@ComplaintListActivity, 3))
            }

            btnAdd.expandClickArea(0, ComplaintListClickHandler(this@ComplaintListActivity, 4))

            // Runs last so that a matching initial type overrides the defaults above and triggers
            // refresh. A null or unmatched id leaves "all" selected. A guest's types load here.
            PictureHelper.loadComplaintTypes { FileUploadHelper.filePaths.find { it.id == initialType }?.let { selectType(it) } }
        }
    }
}
