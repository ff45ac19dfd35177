/*
 * Sends a new comment built from the activity's lazy entity, the text, both ids and the URLs of
 * the attached files.
 */
package app.posts

import app.network.ApiClient
import com.talvalia.serve.entity.AddComment
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.ui.posts.PostsDetailsActivity

suspend fun CommentSubmitLambda(act:PostsDetailsActivity,content:String,id:String,id2:String?,files:List<FileEntity>?): Any? {
    val entity = act.entityLazy.value
    val fileUrls = files?.map {
        // A file with no url adds an empty string.
        it.url ?: ""
    }
    val add = AddComment(entity as String,content,id,id2,fileUrls)
    return ApiClient.service.addComment(add)
}
