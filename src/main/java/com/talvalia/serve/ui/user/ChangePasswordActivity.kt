/*
 * Password change screen that sets the toolbar back action and title and attaches click listeners
 * to the get-code and next buttons, each bound to this activity.
 */
package com.talvalia.serve.ui.user

import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.util.expandClickArea
import app.user.callbacks.ChangePasswordClickListener
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityChangePasswordBinding

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

    }

    override fun applyConfig(config: TitleBarConfig) {
        config[ToolbarItemSlot.BACK]?.onClick = { finish() }
        config[ToolbarItemSlot.TITLE]?.text = "修改密码"
    }

    /**
     * An empty override with no super call, so whatever the base class does here is skipped for
     * this screen.
     */
    override fun setupKeyboardListener() {

    }

    override fun initContent() {
        with(binding.getCode) {
            expandClickArea(0, ChangePasswordClickListener(this@ChangePasswordActivity, 1))
        }

        with(binding.next) {
            expandClickArea(0, ChangePasswordClickListener(this@ChangePasswordActivity, 3))
        }
    }

}
