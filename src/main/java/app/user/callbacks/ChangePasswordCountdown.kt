/*
 * Counts down on the get-code button from 60s to 1s, one label per second.
 */
package app.user.callbacks

import com.talvalia.serve.ui.user.ChangePasswordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ChangePasswordCountdown(private val activity: ChangePasswordActivity) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        var i = 60
        while (i > 0) {
            activity.binding.getCode.setText("${i}s")
            delay(1000)
            i--
        }
        // Only after the loop does the button get its label back and become enabled again, undoing
        // what the id 0 result disabled.
        activity.binding.getCode.setText("获取验证码")
        activity.binding.getCode.isEnabled = true
    }
}
