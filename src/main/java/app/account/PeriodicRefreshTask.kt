/*
 * The task polls for messages every ten seconds and announces each unread one whose id no earlier
 * poll returned. run never returns on its own and stops only when its coroutine is cancelled.
 * Announcements go out through Notify and PopNotification.
 */
package app.account

import app.base.CallbackDispatcher
import com.kongzue.dialogx.dialogs.PopNotification
import com.talvalia.lib.base.BaseApp
import com.talvalia.serve.entity.DialogClickHandler
import com.talvalia.serve.entity.MsgBean
import io.karn.notify.Notify
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import notification.NotificationContent

class PeriodicRefreshTask {
    /** Ids of the messages the poll has had; null until its first answer, which only sets them. */
    private var seen: Set<String>? = null

    suspend fun run() {
        while (true) {
            // The load runs on the IO dispatcher. A null result skips the update but still waits
            // for the next round.
            val messages = withContext(Dispatchers.IO) { LoadAllListsTask().run() }
            if (messages != null) {
                seen?.let { old -> messages.filter { it.isRead == 0 && it.id !in old }.forEach(::notifyNew) }
                // Ids only accumulate, so a message announced once stays silent later. For
                // example, {a,b} followed by {b,c} with c unread announces only c and keeps
                // {a,b,c}.
                seen = (seen ?: emptySet()) + messages.map { it.id }
            }
            delay(10000)
        }
    }

    /** Tells of a new unread message: in the system's notifications and in the app, each while its switch is on. */
    private fun notifyNew(message: MsgBean) {
        if (AppCache.systemNotifySwitch) {
            // The channel "important_notification" takes its settings from alertSetup, and
            // notificationSetup supplies the tap intent.
            Notify.with(BaseApp.app).content(CallbackDispatcher(message, 2)).meta(ActionHandler.notificationSetup)
                .alerting("important_notification", ActionHandler.alertSetup).show()
        }
        if (AppCache.appNotifySwitch) {
            // The same dispatcher is applied to a fresh NotificationContent for the in-app pop-up,
            // and DialogClickHandler(2) handles taps on it.
            val content = NotificationContent().also(CallbackDispatcher(message, 2))
            PopNotification.show(content.title, content.content).setOnPopNotificationClickListener(DialogClickHandler(2))
        }
    }
}
