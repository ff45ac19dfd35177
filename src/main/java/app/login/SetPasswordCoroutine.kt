/*
 * Sends the new password string to the update-password endpoint unchanged.
 */
package app.login

import app.network.ApiService

suspend fun setPasswordCoroutine(password: String) = ApiService.endpoints.service.updatePassWord(password)
