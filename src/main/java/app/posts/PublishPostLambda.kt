/*
 * Suspending step that uploads the file named by topicId, if any, and then sends a
 * CommentSubmitLambda request with the title, content, topic name and upload result.
 * PostThumbClickLambda, given the entity, is registered as the request's next handler.
 */
package app.posts

import app.account.FileUploadHelper
import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.posts.PostsDetailsActivity

internal class PublishPostLambda(
    private val topicId: String?,
    private val activity: PostsDetailsActivity,
    private val title: String,
    private val content: String,
    private val topicName: String?,
    private val entity: PostsEntity
) {
    suspend operator fun invoke() {
        val fileEntities =
            if (topicId == null) null else FileUploadHelper.uploadFiles(activity, emptyList(), listOf(topicId))
        AppHelper.request(
            activity
        ) { CommentSubmitLambda(activity, title, content, topicName, fileEntities) }.setOnNext(PostThumbClickLambda(activity, entity))
    }
}
