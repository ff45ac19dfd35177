/*
 * Saves the nickname typed on the base-info screen through the user-edit endpoint, sending only
 * that field.
 */
package app.login

import app.network.ApiService
import app.platform.textString
import com.talvalia.serve.ui.login.SetBaseInfoActivity

suspend fun setNicknameCoroutine(activity: SetBaseInfoActivity) = ApiService.endpoints.service.editUser(
    mapOf("nickName" to activity.binding.nickname.textString())
)
