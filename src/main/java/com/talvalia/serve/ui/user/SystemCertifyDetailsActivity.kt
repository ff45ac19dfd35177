/*
 * Certification details screen that sets up the back button and title, and observes the shared
 * message LiveData with a callback bound to this activity.
 */
package com.talvalia.serve.ui.user

import app.account.LiveDataHub
import app.base.CallbackDispatcher
import app.base.CallbackObserver
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivitySystemCertifyDetailsBinding

class SystemCertifyDetailsActivity : BaseActivity<ActivitySystemCertifyDetailsBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

    }

    override fun applyConfig(config: TitleBarConfig) {
        config[ToolbarItemSlot.BACK]?.onClick = { finish() }
        config[ToolbarItemSlot.TITLE]?.text = "认证详情"
    }

    override fun initContent() {
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        LiveDataHub.messageLiveData.observe(this, CallbackObserver(8, CallbackDispatcher(this, 16)))
    }

}
