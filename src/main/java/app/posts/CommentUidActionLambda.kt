/*
 * When invoked, calls sendSmsCode with the held comment's uid, or an empty string if the uid is
 * null.
 */
package app.posts

import com.talvalia.serve.entity.CommentEntity
import app.network.ApiService

class CommentUidActionLambda(val entity: CommentEntity) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        ApiService.endpoints.service.sendSmsCode(entity.uid ?: "")

}
