/*
 * Declares a registration screen on the shared BaseActivity with an ActivityRegisterBinding
 * layout, overriding its title-bar and content hooks.
 */
package com.talvalia.serve.ui.login

import app.theme.TitleBarConfig
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityRegisterBinding

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    override fun applyConfig(config: TitleBarConfig) {
        TODO("Not yet implemented")
    }

    override fun initContent() {
        TODO("Not yet implemented")
    }
}
