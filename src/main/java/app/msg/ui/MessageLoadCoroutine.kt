package app.msg.ui

import app.account.LoadAllListsTask
import app.common.AppDispatchers
import app.common.CoroutineUtils
import app.common.TaskScope
import com.talvalia.serve.ui.msg.MessageActivity

suspend fun TaskScope.messageLoadCoroutine(activity: MessageActivity) {
    // finishLoading runs only after the io-dispatcher call returns.
    CoroutineUtils.withDispatcher(AppDispatchers.io, LoadAllListsTask(2, null))
    activity.finishLoading(activity.adapter)
}
