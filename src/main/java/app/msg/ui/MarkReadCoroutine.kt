package app.msg.ui

import app.network.Api
import com.talvalia.serve.entity.MsgBean

/**
 * Marks one message read by its id. ItemReadUpdater receives the response but does not use it.
 */
suspend fun markReadCoroutine(bean: MsgBean): Any? =
    Api.repository.service.markRead(bean.id)
