/*
 * Cancels the like on the comment at adapter position it, with the same cast and empty-id
 * fallback.
 */
package app.posts

import app.network.ApiService
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.entity.CommentEntity

internal suspend fun replyAdapterSuspend(adapter: BaseQuickAdapter<*, *>, it: Int) = ApiService.endpoints.service.cancelCommentThumb((adapter.items[it] as CommentEntity).id ?: "")
