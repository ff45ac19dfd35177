/*
 * Certification info screen that sets up the back button and title, and observes the shared
 * message LiveData with a click handler bound to this activity.
 */
package com.talvalia.serve.ui.user

import app.account.LiveDataHub
import app.base.CallbackObserver
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.user.callbacks.CertifyClickHandler
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityCertifyBinding

class CertifyActivity : BaseActivity<ActivityCertifyBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun applyConfig(config: TitleBarConfig) {
        config[ToolbarItemSlot.BACK]?.onClick = { finish() }
        config[ToolbarItemSlot.TITLE]?.text = "认证信息"
    }

    override fun initContent() {
        // Passing this as the lifecycle owner stops delivery once the activity is destroyed.
        LiveDataHub.messageLiveData.observe(this, CallbackObserver(7, CertifyClickHandler(this, 3)))
    }

}
