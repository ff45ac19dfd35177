/*
 * A suspend function object that reads AppCache.userId when it runs, not when it is created.
 */
package app.user.callbacks

import app.account.AppCache
import app.network.ApiClient

/** Deletes the signed-in user's account; a missing user id is sent as an empty path segment. */
class SettingRequest : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        ApiClient.service.deleteUser(AppCache.userId ?: "")
}
