/*
 * Uploads the post's media, then creates or edits the post on the server. The files come from
 * activity.items and the media view's data. Their urls join the title, the content and the topic
 * view's tag in the request body. Completion goes to NewPostsCallback, with type 3 for a new post
 * and 4 for an edit.
 */
package app.posts

import app.account.FileUploadHelper
import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.ui.posts.NewPostsActivity
import kotlinx.coroutines.CoroutineScope
import app.network.ApiService

class SubmitPostsLambda(private val activity: NewPostsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A null upload result becomes an empty list, so the post is still sent, with an empty
        // media list.
        val files = FileUploadHelper.uploadFiles(
            activity,
            activity.items,
            activity.binding.mediaView.getData()
        ) ?: emptyList()
        /// 无 id 时发布新帖，否则带 id 提交
        if (activity.id.isNullOrEmpty())
            AppHelper.request(activity) {
                ApiService.endpoints.service.addPost(
                    mapOf(
                        "title" to activity.binding.postsTitle.content,
                        "content" to activity.binding.postsContent.content,
                        "topicId" to activity.binding.postsTopic.tag,
                        "media" to files.map { u -> u.url },
                    )
                )
            }.setOnNext(NewPostsCallback(activity, 3))
        else
            AppHelper.request(activity) {
                ApiService.endpoints.service.editPost(
                    mapOf(
                        "id" to (activity.id ?: ""),
                        "title" to activity.binding.postsTitle.content,
                        "content" to activity.binding.postsContent.content,
                        "topicId" to activity.binding.postsTopic.tag,
                        "media" to files.map { u -> u.url },
                    )
                )
            }.setOnNext(NewPostsCallback(activity, 4))
    }
}
