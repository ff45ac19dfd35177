package app.posts

import app.network.ApiClient
import com.talvalia.serve.entity.CommentEntity

/**
 * A null uid is sent as an empty string, so sendSmsCode always runs.
 */
suspend fun CommentUidLambda(entity: CommentEntity) = ApiClient.service.sendSmsCode(entity.uid ?: "")
