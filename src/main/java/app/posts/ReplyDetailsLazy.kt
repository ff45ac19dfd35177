/*
 * Type 0 yields a new CommentDialog. Any other type yields the "data" extra as a CommentEntity, or
 * null if it is absent or of another type.
 */
package app.posts

import android.os.Parcelable
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.ui.posts.ReplyDetailsActivity
import com.talvalia.serve.ui.window.CommentDialog

class ReplyDetailsLazy(
    private val activity: ReplyDetailsActivity,
    private val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> CommentDialog(activity)
            else -> activity.intent.getParcelableExtra<Parcelable>("data") as? CommentEntity
        }
    }
}
