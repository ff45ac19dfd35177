/*
 * When invoked, casts the item at the position of any BaseQuickAdapter to CommentEntity and passes
 * its uid, or an empty string, to sendSmsCode.
 */
package app.posts

import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.entity.CommentEntity
import app.network.ApiService

class CommentUidRequestLambda(val adapter: BaseQuickAdapter<*, *>, val position: Int) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        ApiService.endpoints.service.sendSmsCode((adapter.items[position] as CommentEntity).uid ?: "")
}
