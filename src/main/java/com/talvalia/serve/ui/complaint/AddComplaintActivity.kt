/*
 * Entry screen for filing a complaint. It sets the back action and the title, and sends taps on
 * the checkbox and the confirm button to AddComplaintClickHandler with kinds 0 and 1.
 */
package com.talvalia.serve.ui.complaint

import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityAddComplaintBinding
import app.complaint.actions.AddComplaintClickHandler
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.factory.UiActionLambda
import app.ui.util.expandClickArea

class AddComplaintActivity : BaseActivity<ActivityAddComplaintBinding>() {

    companion object {
        const val NO_VALUE = 0
    }

    override fun applyConfig(config: TitleBarConfig) {
        config[ToolbarItemSlot.BACK]?.apply {
            onClick = UiActionLambda(this@AddComplaintActivity, 1)
        }

        config[ToolbarItemSlot.TITLE]?.apply {
            text = "问题反映"
        }
    }

    override fun initContent() {
        binding.apply {
            // Each view gets its own handler instance, and the two instances differ only by their
            // integer kind.
            checkbox.expandClickArea(0, AddComplaintClickHandler(this@AddComplaintActivity, 0))
            confirm.expandClickArea(0, AddComplaintClickHandler(this@AddComplaintActivity, 1))
        }
    }
}
