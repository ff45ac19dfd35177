/*
 * When invoked, reads the CommentEntity at the given adapter position and calls cancelCommentThumb
 * with its id, or an empty string if the id is null.
 */
package app.posts

import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import app.network.ApiService

class CommentIdActionLambda(val activity: PostsDetailsActivity, val position: Int) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        ApiService.endpoints.service.cancelCommentThumb((activity.adapter.items[position] as CommentEntity).id ?: "")

}
