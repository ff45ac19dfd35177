package app.login

import app.account.AppCache
import app.network.ApiService
import com.talvalia.serve.entity.FileEntity

/**
 * A null file sends a null avatar value alongside the user id.
 */
suspend fun avatarUploadCoroutine(file: FileEntity?) = ApiService.endpoints.service.updateUserInfo(
    mapOf(
        "id" to AppCache.getUserId2(),
        "avatar" to file?.url
    )
)
