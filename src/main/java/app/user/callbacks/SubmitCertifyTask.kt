/*
 * Sends the certification request with the current user id, the name and ID number read from the
 * form at invoke time, and the uploaded photo URL; a missing id or URL is sent as an empty string.
 */
package app.user.callbacks

import app.account.AppCache
import app.network.ApiClient
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.ui.user.SystemCertifyActivity

class SubmitCertifyTask(
    private val activity: SystemCertifyActivity,
    val entity: FileEntity?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ApiClient.service.authenticateUser(
            mapOf(
                "id" to (AppCache.userId ?: ""),
                "realName" to activity.binding.name.content,
                "idCard" to activity.binding.idCard.content,
                "cardPhoto" to (entity?.url ?: "")
            )
        )
    }

}
