/*
 * Runs a 60-second resend countdown on the bind screen, then clears the label and re-enables it
 * and the get-code button.
 */
package app.login

import com.talvalia.serve.ui.login.BindPhoneActivity
import kotlinx.coroutines.delay

suspend fun countDownCoroutine(activity: BindPhoneActivity) {
    var time = 60
    var remaining = time
    while (remaining > 0) {
        activity.binding.countDown.setText(remaining.toString() + "s")
        delay(1000L)
        remaining--
    }
    activity.binding.countDown.setText("")
    activity.binding.countDown.setEnabled(true)
    activity.binding.getCode.setEnabled(true)
}
