/*
 * A suspend function object that reads the activity's page and pageSize when invoked, so advancing
 * page first fetches the next page.
 */
package app.msg.ui

import app.network.ApiClient
import com.talvalia.serve.ui.msg.MsgSystemActivity

/** The screen's current page of the user's system messages (message category 2). */
class SystemLoadCoroutine(private val activity: MsgSystemActivity) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.service.getMessages(2, activity.page, activity.pageSize)
}
