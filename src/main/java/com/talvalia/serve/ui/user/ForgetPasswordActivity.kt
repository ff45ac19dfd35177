/*
 * Forgotten-password screen that sets the toolbar back action and title and attaches click
 * listeners, bound to this activity, to the get-code and next buttons.
 */
package com.talvalia.serve.ui.user

import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.util.expandClickArea
import app.user.callbacks.ForgetPasswordClickListener
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityForgetPasswordBinding

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

    }

    override fun applyConfig(config: TitleBarConfig) {
        config[ToolbarItemSlot.BACK]?.onClick = { finish() }
        config[ToolbarItemSlot.TITLE]?.text = "忘记密码"
    }

    /**
     * An empty override with no super call, so whatever the base class does here is skipped for
     * this screen.
     */
    override fun setupKeyboardListener() {

    }

    override fun initContent() {
        with(binding.getCode) {
            expandClickArea(0, ForgetPasswordClickListener(this@ForgetPasswordActivity, 2))
        }

        with(binding.next) {
            expandClickArea(0, ForgetPasswordClickListener(this@ForgetPasswordActivity, 4))
        }
    }

}
