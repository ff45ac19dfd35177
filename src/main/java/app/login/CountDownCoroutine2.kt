/*
 * Runs a sixty-second on-screen countdown with one tick per second, then clears the label,
 * re-enables it and shows the get-code button again in code mode.
 */
package app.login

import app.ui.util.show
import com.talvalia.serve.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.CountDownCoroutine2(activity: LoginActivity) {
    for (i in 60 downTo 1) {
        activity.binding.countDown.text = "${i}s"
        delay(1000L)
    }
    activity.binding.countDown.text = ""
    activity.binding.countDown.isEnabled = true
    if (!activity.passwordLogin) activity.binding.getCode.show()

}
