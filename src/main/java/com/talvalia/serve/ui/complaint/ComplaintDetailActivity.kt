/*
 * Shows one complaint's details. The id is read lazily from the launching intent's "id" extra, the
 * audio label is underlined, and initContent starts the detail request, whose result goes to
 * CallbackDispatcher kind 5.
 */
package com.talvalia.serve.ui.complaint

import android.graphics.Paint
import app.base.CallbackDispatcher
import com.blankj.utilcode.util.AppHelper
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityComplaintDetailBinding
import app.complaint.actions.fetchComplaintDetail
import extras.IntentExtraLazy
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.factory.UiActionLambda

class ComplaintDetailActivity :
    BaseActivity<ActivityComplaintDetailBinding>() {
    /**
     * This is a Lazy object, not a delegated property, so callers read complaintId.value. The
     * extra is resolved on first access.
     */
    val complaintId = lazy(IntentExtraLazy(0, this, "id"))


    companion object {
        const val NO_VALUE = 0
    }

    override fun applyConfig(config: TitleBarConfig) {
        config[ToolbarItemSlot.BACK]?.apply {
            onClick = UiActionLambda(this@ComplaintDetailActivity, 2)
        }

        config[ToolbarItemSlot.TITLE]?.apply {
            text = "问题详情"
        }
    }

    override fun initContent() {
        binding.apply {
            // Adds the underline flag and keeps any flags already set.
            tvAudio.paintFlags = tvAudio.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            AppHelper.request(this@ComplaintDetailActivity) { fetchComplaintDetail(this@ComplaintDetailActivity) }
                .setOnNext(CallbackDispatcher(this@ComplaintDetailActivity, 5))
        }
    }
}
