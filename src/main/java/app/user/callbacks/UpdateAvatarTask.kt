/*
 * Sends an editUser request with the cached user id and the uploaded file's URL. Unlike the
 * certification task, null values are not replaced before the cast to Map<String, String>.
 */
package app.user.callbacks

import app.account.AppCache
import app.network.ApiClient
import com.talvalia.serve.entity.FileEntity

/**
 * 更新用户头像请求类。
 *
 * 此类用于将新的头像文件信息更新到服务器。它接受一个FileEntity对象，该对象包含头像的URL。
 * 更新操作包括向服务器发送一个包含用户ID和头像URL的请求。
 *
 * @param entity 包含头像信息的FileEntity对象，可以为null。
 */
class UpdateAvatarTask(val entity: FileEntity?) : suspend () -> Any? {

    /**
     * 发送更新头像的请求。
     *
     * @return 返回服务器响应的任意类型数据。
     */
    override suspend fun invoke(): Any? {
        return ApiClient.service.editUser(
            mapOf(
                "id" to AppCache.userId,
                "avatar" to entity?.url
            ) as Map<String, String>
        )
    }
}
