package app.login

import app.network.ApiService
import com.talvalia.serve.ui.login.SetBaseInfoActivity

/**
 * Sends only nickName, with no user id, unlike avatarUploadCoroutine.
 */
suspend fun setNicknameCoroutine(activity: SetBaseInfoActivity) = ApiService.endpoints.service.updateUserInfo(
    mapOf("nickName" to activity.binding.nickname.getInputText())
)
