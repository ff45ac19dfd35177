/*
 * When invoked, reads the comment at the given position of the activity's adapter and passes its
 * uid to sendSmsCode; the lookup happens at call time, not construction.
 */
package app.posts

import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import app.network.ApiService

class CommentUidReportLambda(val activity: PostsDetailsActivity, val position: Int) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        ApiService.endpoints.service.sendSmsCode((activity.adapter.items[position] as CommentEntity).uid ?: "")

}
