/*
 * Settings menu. The toolbar back button gets a SettingActionListener instead of a plain finish
 * call. The notify, protocol, privacy and cancellation rows each get a SettingClickListener built
 * with this activity and a distinct index.
 */
package com.talvalia.serve.ui.user

import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.util.expandClickArea
import app.user.callbacks.SettingActionListener
import app.user.callbacks.SettingClickListener
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity<ActivitySettingBinding>() {


    override fun applyConfig(config: TitleBarConfig) {
        // Unlike the other user screens, back goes through a listener here rather than calling
        // finish directly.
        config[ToolbarItemSlot.BACK]?.onClick = SettingActionListener(this, 0)
        config[ToolbarItemSlot.TITLE]?.text = "设置"
    }

    override fun initContent() {
        with(binding.notify) {
            expandClickArea(0, SettingClickListener(this@SettingActivity, 0))
        }

        with(binding.protocol) {
            expandClickArea(0, SettingClickListener(this@SettingActivity, 1))
        }

        with(binding.privacy) {
            expandClickArea(0, SettingClickListener(this@SettingActivity, 2))
        }

        with(binding.cancellation) {
            expandClickArea(0, SettingClickListener(this@SettingActivity, 3))
        }
    }

}
