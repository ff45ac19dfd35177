/*
 * The type picks what this no-argument function produces for the post details screen. Type 1 reads
 * the post id extra and 0 builds a comment dialog. Type 2 finishes the activity, 3 loads the post
 * detail and passes the result to PostsDetailsLambda type 7, and any other value opens
 * NewPostsActivity with the activity's id.
 */
package app.posts

import android.content.Intent
import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.ui.posts.NewPostsActivity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import com.talvalia.serve.ui.window.CommentDialog

class PostsDetailsLazy(private val activity: PostsDetailsActivity, private val type: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            // Throws when the intent carries no "id" extra.
            1 -> activity.intent.getStringExtra("id")!!/// 帖子 id
            0 -> CommentDialog(activity)
            2 -> activity.finish()
            3 -> {
                AppHelper
                    .request(activity) { LoadPostDetailLambda(activity)() }
                    .setOnNext(PostsDetailsLambda(activity, 7))
                Unit
            }
            else -> {
                val intent = Intent(activity, NewPostsActivity::class.java)
                intent.putExtra("id", activity.id)
                activity.startActivity(intent)
            }
        }
    }

}
