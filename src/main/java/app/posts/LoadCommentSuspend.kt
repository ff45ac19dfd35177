/*
 * Fetches one comment's detail, sending an empty id when none is set.
 */
package app.posts

import app.network.ApiService
import com.talvalia.serve.entity.CommentEntity

internal suspend fun loadCommentSuspend(entity: CommentEntity) = ApiService.endpoints.service.getCommentDetail(entity.id ?: "")
