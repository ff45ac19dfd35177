/*
 * Screen for binding a phone number with an SMS code. The text watchers and button callbacks call
 * back into the companion functions. updateButtonStates recomputes both buttons from the current
 * phone text, the code text and countdownJob. submitBind sends the bind request and routes its
 * result to BindPhoneCallback index 1.
 */
package com.talvalia.serve.ui.login

import app.account.LiveDataHub
import app.login.bindAccountCoroutine
import app.login.BindPhoneCallback
import app.login.PhoneTextWatcher
import app.platform.textString
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.factory.UiActionLambda
import app.ui.util.expandClickArea
import com.blankj.utilcode.util.AppHelper
import com.blankj.utilcode.util.RegexCheck
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityBindPhoneBinding
import kotlinx.coroutines.Job

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {

    /**
     * While this job is active, the get-code button stays disabled. Null and finished jobs both
     * count as inactive.
     */
    var countdownJob: Job? = null

    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.TITLE)?.let { it.text = "绑定手机号" }
        config.getItem(ToolbarItemSlot.BACK)?.let { it.onClick = UiActionLambda(this, 9) }
    }

    override fun initContent() {
        binding.phone.addTextChangedListener(PhoneTextWatcher(this, 0))
        binding.code.addTextChangedListener(PhoneTextWatcher(this, 1))

        binding.getCode.expandClickArea(0, BindPhoneCallback(this, 3))
        binding.next.expandClickArea(0, BindPhoneCallback(this, 4))
    }

    companion object {

        /** Enable/disable both send-code and submit buttons based on current state. */
        fun updateButtonStates(activity: BindPhoneActivity) {
            // For example, "13912345678" (a 1 followed by ten digits, 11 in total) together with a
            // 6-character code enables next. A 10-digit phone or a 5-character code does not.
            activity.binding.next.isEnabled =
                RegexCheck.matches("^[1]\\d{10}$", activity.binding.phone.textString()) &&
                        activity.binding.phone.textString().isNotBlank() &&
                        activity.binding.code.textString().length == 6
            // Comparing with != true means a null job allows the button, just like a finished one.
            activity.binding.getCode.isEnabled =
                RegexCheck.matches("^[1]\\d{10}$", activity.binding.phone.textString()) && activity.countdownJob?.isActive != true
        }

        fun submitBind(activity: BindPhoneActivity) {
            // The value is read at submit time and may be null if the LiveData has not been set
            // yet.
            val userInfo = LiveDataHub.loadingLiveData.value
            AppHelper.request(activity) { bindAccountCoroutine(activity, userInfo) }.setOnNext(BindPhoneCallback(activity, 1))
        }
    }
}
