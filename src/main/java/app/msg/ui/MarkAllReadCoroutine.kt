package app.msg.ui

import app.network.ApiClient

/**
 * Asks the service to mark all messages read and returns its reply.
 */
suspend fun markAllReadCoroutine(): Any? =
    ApiClient.service.readAllMessages()
