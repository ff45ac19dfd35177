/*
 * Sends a new comment on the current post through the API when invoked, returning whatever the
 * service returns.
 */
package app.posts

import com.talvalia.serve.entity.AddComment
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.ui.posts.ReplyDetailsActivity
import app.network.ApiService

class AddCommentLambda(
    val activity: ReplyDetailsActivity,
    val content: String,
    val parentId: String,
    val parentUid: String?,
    val imageUrls: List<FileEntity>?
) : suspend () -> Any? {

    /**
     * The post id is read from the activity at call time, and null post ids and image urls are
     * replaced by empty strings.
     */
    override suspend operator fun invoke(): Any? = ApiService.endpoints.service.addComment(
        AddComment(
            activity.entity?.postId ?: "",
            content,
            parentId,
            parentUid,
            imageUrls?.map { it.url ?: "" })
    )
}
