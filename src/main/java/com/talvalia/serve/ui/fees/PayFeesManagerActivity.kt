/*
 * Sets the toolbar's back action and title for the fee screen, then wires five fee entries. Each
 * entry gets an expanded click area whose handler is one PayFeesClickHandler, chosen by an index
 * from 0 to 4.
 */
package com.talvalia.serve.ui.fees

import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityPayFeesManagerBinding
import fees.PayFeesClickHandler
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.factory.UiActionLambda
import app.ui.util.expandClickArea

class PayFeesManagerActivity : BaseActivity<ActivityPayFeesManagerBinding>() {
    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = UiActionLambda(this, 4)
        config.getItem(ToolbarItemSlot.TITLE)?.text = "缴费管理"
    }
    override fun initContent() {
        binding.waterGroup.expandClickArea(0, PayFeesClickHandler(this, 0))//水费
        binding.electricityGroup.expandClickArea(0, PayFeesClickHandler(this,1))//电费
        binding.gas.expandClickArea(0, PayFeesClickHandler(this,2))//燃气费
        binding.heating.expandClickArea(0, PayFeesClickHandler(this,3))//暖气费
        // The last entry follows the same pattern with index 4; every entry passes 0 as the first
        // argument.
        binding.removal.expandClickArea(0, PayFeesClickHandler(this,4))
    }
}
