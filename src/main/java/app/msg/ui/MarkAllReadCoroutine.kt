package app.msg.ui

import app.network.Api

/**
 * Returns the raw service response. messageListCallback type 0 ignores it and clears counts
 * locally.
 */
suspend fun markAllReadCoroutine(): Any? =
    Api.repository.service.markAllRead()
