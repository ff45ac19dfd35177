/*
 * Password-setting screen whose layout depends on isFromUserCenter. When that value is true, the
 * prev button and the header's right item are hidden. Back, prev and next are routed to
 * SetPasswordLambda index 0 and to SetPasswordClickListener indices 0 and 2.
 */
package com.talvalia.serve.ui.login

import app.login.SetPasswordClickListener
import app.login.SetPasswordLambda
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.util.expandClickArea
import app.ui.util.hide
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivitySetPasswordBinding

class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>() {

    /**
     * Computed once, on its first read in initContent, by SetPasswordLambda index 1.
     */
    val isFromUserCenter = lazy(SetPasswordLambda(this, 1))

    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.TITLE)?.let { it.text = "" }
        config.getItem(ToolbarItemSlot.BACK)?.let { it.onClick = SetPasswordLambda(this, 0) }
    }

    override fun initContent() {
        // Comparing with == true treats null the same as false, so both views stay visible unless
        // the value is exactly true.
        if (isFromUserCenter.value == true) {
            binding.prev.hide()
            getHeaderBinding().right.hide()
        }

        binding.prev.expandClickArea(0, SetPasswordClickListener(this, 0))
        binding.next.expandClickArea(0, SetPasswordClickListener(this, 2))
    }
}
