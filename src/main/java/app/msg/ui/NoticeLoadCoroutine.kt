/*
 * A suspend function object that reads the activity's page and pageSize when invoked, so advancing
 * page first fetches the next page.
 */
package app.msg.ui

import app.network.ApiClient
import com.talvalia.serve.ui.msg.MsgNoticeActivity

/** The screen's current page of the user's notices (message category 1). */
class NoticeLoadCoroutine(private val activity: MsgNoticeActivity) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.service.getMessages(1, activity.page, activity.pageSize)
}
