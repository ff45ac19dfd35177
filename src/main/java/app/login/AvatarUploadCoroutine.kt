/*
 * Sends the cached user id and the file's URL, null when file is null, to editUser.
 */
package app.login

import app.account.AppCache
import app.network.ApiService
import com.talvalia.serve.entity.FileEntity

suspend fun avatarUploadCoroutine(file: FileEntity?) = ApiService.endpoints.service.editUser(
    mapOf(
        "id" to AppCache.userId,
        "avatar" to file?.url
    ) as Map<String, String>
)
