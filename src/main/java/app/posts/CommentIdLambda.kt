/*
 * When invoked, calls thumbComment with the held comment's id, or an empty string if that id is
 * null.
 */
package app.posts

import com.talvalia.serve.entity.CommentEntity
import app.network.ApiService

class CommentIdLambda(val entity: CommentEntity) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        ApiService.endpoints.service.thumbComment(entity.id ?: "")
}
