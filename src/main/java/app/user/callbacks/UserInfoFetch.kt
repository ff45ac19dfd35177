package app.user.callbacks

import app.account.AppCache
import app.network.ApiClient

class UserInfoFetch : suspend () -> Any? {

    /**
     * With no cached user, the request is still sent, with an empty id.
     */
    override suspend fun invoke(): Any? =
        ApiClient.endpoints.service.getUserInfo(AppCache.UserSession.getUser()?.id ?: "")

}
