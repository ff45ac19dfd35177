/*
 * Posts a reply in three steps: an optional single file is uploaded first, then AddCommentLambda
 * sends the comment, and ReplyResultLambda with id 2 handles the response.
 */
package app.posts

import app.account.FileUploadHelper
import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.ui.posts.ReplyDetailsActivity
import kotlinx.coroutines.CoroutineScope

// 回复：上传文件 -> 提交评论 -> 处理结果
suspend fun CoroutineScope.ReplyLoadLambda(
    fileUrl: String?,
    activity: ReplyDetailsActivity,
    commentId: String,
    replyToUid: String,
    content: String?,
    datum: CommentEntity
) {
    // 1. 获取文件列表（单张）
    val files = fileUrl?.let {
        // A null fileUrl skips the upload, so files stays null.
        FileUploadHelper.uploadFiles(activity, emptyList(), listOf(it))
    }

    // 2. 执行请求
    val request = AppHelper.request(activity){
        AddCommentLambda(activity, commentId, replyToUid, content, files)()
    }

    // 3. 设置异步结果回调
    request.setOnNext(ReplyResultLambda(activity, datum, 2))
}
