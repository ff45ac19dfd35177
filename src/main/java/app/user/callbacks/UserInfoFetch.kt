package app.user.callbacks

import app.network.ApiClient

class UserInfoFetch : suspend () -> Any? {

    /**
     * The user is the one the request's token belongs to.
     */
    override suspend fun invoke(): Any? =
        ApiClient.service.getUserInfo()

}
