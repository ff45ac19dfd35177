/*
 * When invoked, calls cancelCommentThumb with the held comment's id, or an empty string if the id
 * is null.
 */
package app.posts

import com.talvalia.serve.entity.CommentEntity
import app.network.ApiService

class CommentIdDeleteLambda(val entity: CommentEntity) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        ApiService.endpoints.service.cancelCommentThumb(entity.id ?: "")

}
