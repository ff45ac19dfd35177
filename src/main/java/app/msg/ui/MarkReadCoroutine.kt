package app.msg.ui

import app.network.ApiClient
import com.talvalia.serve.entity.MsgBean

/**
 * Asks the service to mark the message with bean.id read.
 */
suspend fun markReadCoroutine(bean: MsgBean): Any? =
    ApiClient.service.markMessageRead(bean.id)
