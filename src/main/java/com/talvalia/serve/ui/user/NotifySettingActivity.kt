/*
 * Notification settings screen with an app switch and a system switch. Click listeners are
 * attached first, and then the selected state of each switch is loaded from AppCache, so the
 * screen opens showing the stored values.
 */
package com.talvalia.serve.ui.user

import app.account.AppCache
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.util.expandClickArea
import app.user.callbacks.NotifySwitchClickListener
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityNotifySettingBinding

class NotifySettingActivity : BaseActivity<ActivityNotifySettingBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

    }

    override fun applyConfig(config: TitleBarConfig) {
        config[ToolbarItemSlot.BACK]?.onClick = { finish() }
        config[ToolbarItemSlot.TITLE]?.text = "通知提醒"
    }

    override fun initContent() {
        with(binding.appSwitch) {
            expandClickArea(0, NotifySwitchClickListener(this@NotifySettingActivity, 0))
        }

        with(binding.systemSwitch) {
            expandClickArea(0, NotifySwitchClickListener(this@NotifySettingActivity, 1))
        }

        // These values are read once, when the content is set up, and not again on resume;
        // selected stands for the switch being on.
        binding.appSwitch.isSelected = AppCache.appNotifySwitch
        binding.systemSwitch.isSelected = AppCache.systemNotifySwitch

    }

}
