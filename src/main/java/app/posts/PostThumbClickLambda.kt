/*
 * Handles thumb and comment events on the post details screen, choosing the branch by the id fixed
 * at construction, with the secondary constructor giving id 2. Ids 0 and 1 set the post's thumb
 * state locally and redraw it. Any other id casts the argument to CommentEntity, closes the
 * comment dialog and sends a follow-up request.
 */
package app.posts

import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import app.account.LiveDataHub
import app.apicache.DialogStyle

class PostThumbClickLambda(
    private val entity: PostsEntity,
    private val act: PostsDetailsActivity,
    private val id: Int
) : (Any?) -> Any {

    // 次构造：id 固定为 2
    constructor(act: PostsDetailsActivity, entity: PostsEntity) : this(entity, act, 2)

    override fun invoke(datum: Any?): Any {
        when (id) {
            0 -> {
                // 点赞
                entity.isThumb = true
                // The safe call keeps a null thumbCount null, while 3 becomes 4.
                entity.thumbCount = entity.thumbCount?.plus(1)
                PostsDetailsActivity.refreshPostsInfo(act)

                // 发送点赞请求
                AppHelper.request(act){ PostUidLambda(entity) }.setDialogStyle(DialogStyle.HIDE)
            }

            1 -> {
                // 取消点赞
                entity.isThumb = false
                entity.thumbCount = entity.thumbCount?.minus(1)
                PostsDetailsActivity.refreshPostsInfo(act)
            }

            else -> {
                // 评论提交后
                datum as CommentEntity
                act.commentDialog.dismiss()
                // Posting a fresh object makes stateLiveData observers fire even though no data is
                // carried.
                LiveDataHub.stateLiveData.postValue(Any())
                AppHelper.request(act){ PostUidRefreshLambda(entity) }.setDialogStyle(DialogStyle.HIDE)
            }
        }
        return Unit
    }
}
