/*
 * Every branch follows one pattern: cast owner, read the tapped row's like flag, start a request
 * bound to that owner through AppHelper.request, and give setOnNext a result handler with the row
 * position. The 0 or 1 the handler gets follows the row's state at the tap: 0 when it was liked, 1
 * when not. Owners read the row from their own adapter, except type 3, which uses the tapped
 * adapter.
 */
package app.posts

import android.view.View
import app.msg.ui.ItemReadUpdater
import app.search.PostDetailSuspend
import app.search.PostLikeSuspend
import app.search.PostThumbToggle
import com.blankj.utilcode.util.AppHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.posts.MyPostsActivity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import com.talvalia.serve.ui.posts.PostsListFragment
import com.talvalia.serve.ui.posts.ReplyDetailsActivity
import com.talvalia.serve.ui.search.PostsSearchFragment

/**
 * The like button of a post or comment row. The type tells which screen owns the list, and so
 * which cast on owner is valid: 0 my posts, 1 the post's comments, 2 a topic's posts, 3 the
 * replies of a comment, any other the post search. The tap reads the row's current like state and
 * sends the opposite request; its result updates the row (and, for a like, tells the author).
 */
class ClickActionData<T : Any>(val owner: Any, val type: Int) : BaseQuickAdapter.OnItemChildClickListener<T> {
    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        // A type paired with an owner of another class fails the cast with ClassCastException when
        // the row is tapped.
        when (type) {
            0 -> {
                val activity = owner as MyPostsActivity
                // Comparing with true treats a null isThumb as not liked, so a like is sent.
                if ((activity.adapter.items[position] as PostsEntity).isThumb == true) {
                    AppHelper.request(activity) { MyPostsItemLambda(activity, position) }
                        .setOnNext { ThumbToggleLambda(0, activity, position) }
                } else {
                    AppHelper.request(activity) { LoadPostByIdLambda(activity, position)() }
                        .setOnNext { ThumbToggleLambda(1, activity, position) }
                }
            }

            1 -> {
                val activity = owner as PostsDetailsActivity
                // Comments keep the flag in isThumbs, not isThumb; a null flag again counts as not
                // liked.
                if ((activity.adapter.items[position] as CommentEntity).isThumbs == true) {
                    // This owner passes its request and result handler as objects instead of
                    // wrapping them in lambdas; the handler takes the flag last.
                    AppHelper.request(activity, CommentIdActionLambda(activity, position))
                        .setOnNext(ThumbToggleLambda2(activity, position, 0))
                } else {
                    AppHelper.request(activity, CommentIdRequestLambda2(activity, position))
                        .setOnNext(ThumbToggleLambda2(activity, position, 1))
                }
            }

            2 -> {
                val fragment = owner as PostsListFragment
                // A topic's list gives ThumbToggleCallback the same 0 or 1, as its last argument.
                if ((fragment.adapter.items[position] as PostsEntity).isThumb == true) {
                    AppHelper.request(fragment) { PostDetailLambda(fragment, position)() }
                        .setOnNext(ThumbToggleCallback(fragment, position, 0))
                } else {
                    AppHelper.request(fragment, DeletePostLambda(fragment, position))
                        .setOnNext(ThumbToggleCallback(fragment, position, 1))
                }
            }

            3 -> {
                val activity = owner as ReplyDetailsActivity
                // The replies and the header comment share this listener, so the row is read from
                // the tapped adapter, which is also the one the result updates.
                if ((adapter.items[position] as CommentEntity).isThumbs == true) {
                    // Unliking reports to ThumbToggleLambda with 2 and the tapped adapter; liking
                    // reports to ItemReadUpdater, which also gets the activity.
                    AppHelper.request(activity) { replyAdapterSuspend(adapter, position) }
                        .setOnNext { ThumbToggleLambda(2, adapter, position) }
                } else {
                    AppHelper.request(activity) { replyAdapterLikeSuspend(adapter, position) }
                        .setOnNext(ItemReadUpdater(adapter, position, activity))
                }
            }

            else -> {
                // Every type other than 0 to 3 lands here, so the owner must then be a search
                // fragment.
                val fragment = owner as PostsSearchFragment
                if ((fragment.adapter.items[position] as PostsEntity).isThumb == true) {
                    // PostDetailSuspend and PostLikeSuspend are called on the fragment with the
                    // tapped position.
                    AppHelper.request(fragment) { fragment.PostDetailSuspend(position) }
                        .setOnNext(PostThumbToggle(fragment, position, 0))
                } else {
                    AppHelper.request(fragment) { fragment.PostLikeSuspend(position) }
                        .setOnNext(PostThumbToggle(fragment, position, 1))
                }
            }
        }
    }
}
