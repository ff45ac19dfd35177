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
     * This is computed on first read from SetPasswordLambda index 1 and kept for the life of the
     * activity.
     */
    private val showStepControls by lazy(SetPasswordLambda(this, 1))

    override fun applyConfig(config: TitleBarConfig) {
        config.prepare()
        config.of(ToolbarItemSlot.TITLE)?.let { it.text = "" }
        config.of(ToolbarItemSlot.BACK)?.let { it.onClick = SetPasswordLambda(this, 0) }
        config.applyChanges()
    }

    override fun initContent() {
        if (showStepControls) {
            binding.prev.hide()
            getHeaderBinding().right.hide()
        }

        binding.prev.expandClickArea(0, SetPasswordClickListener(this, 0))
        binding.next.expandClickArea(0, SetPasswordClickListener(this, 2))
    }
}
