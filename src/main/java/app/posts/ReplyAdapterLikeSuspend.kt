/*
 * Sends a like for the comment at adapter position it. The item must be a CommentEntity, and a
 * missing id is sent as empty.
 */
package app.posts

import app.network.ApiService
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.entity.CommentEntity

internal suspend fun replyAdapterLikeSuspend(adapter: BaseQuickAdapter<*, *>, it: Int) = ApiService.endpoints.service.thumbComment((adapter.items[it] as CommentEntity).id ?: "")
