/*
 * Suspend call that deletes the given comment through the API, sending an empty string when its id
 * is null.
 */
package app.posts

import com.talvalia.serve.entity.CommentEntity
import app.network.ApiService

class CommentIdRequestLambda(private val comment: CommentEntity) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiService.endpoints.service.deleteComment(comment.id ?: "")
    }
}
