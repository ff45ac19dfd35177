package app.msg.ui

import app.account.LoadAllListsTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.talvalia.serve.ui.msg.MessageActivity

/**
 * Runs LoadAllListsTask on the IO dispatcher, then calls finishLoading with the activity's adapter
 * once the task is done.
 */
suspend fun messageLoadCoroutine(activity: MessageActivity) {
    withContext(Dispatchers.IO) { LoadAllListsTask().run() }
    activity.finishLoading(activity.adapter)
}
