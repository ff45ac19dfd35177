/*
 * A shared comment callback that receives a CommentEntity and ignores it.
 */
package app.adapter2

import com.talvalia.serve.entity.CommentEntity

object IgnoreCommentAction : Function1<CommentEntity, Unit> {

    override fun invoke(model: CommentEntity) {
        // 不做任何处理
    }

}
