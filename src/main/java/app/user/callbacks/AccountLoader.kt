/*
 * Suspend block for AppHelper.request that asks the server to send an SMS code, run by the change
 * password screen's get-code click.
 */
package app.user.callbacks

import app.account.AppCache
import app.network.ApiService

// Requests a verification code for the account of the signed-in user.
class AccountLoader : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // An empty account is sent when no user is cached.
        return ApiService.endpoints.service.sendSms(AppCache.user?.account ?: "")
    }
}
