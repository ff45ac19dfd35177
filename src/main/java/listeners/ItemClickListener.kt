/*
 * Handles clicks on an item view holder of a BaseQuickAdapter. The holder's binding position is
 * read at click time, and clicks are ignored while that position is -1. Type 0 forwards the click
 * to the adapter's item click listener. Any other type looks up a child click action by the
 * clicked view's id and reads it as ClickActionData. Depending on its owner, that branch checks
 * the entity's current thumb flag, sends an unthumb or thumb task through AppHelper.request, and
 * attaches a callback that is told the new state.
 */
package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.posts.MyPostsActivity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import com.talvalia.serve.ui.posts.PostsListFragment
import com.talvalia.serve.ui.posts.ReplyDetailsActivity
import com.talvalia.serve.ui.search.PostsSearchFragment
import app.msg.ui.ItemReadUpdater
import app.posts.ClickActionData
import posts.CommentThumbCallback
import posts.CommentThumbTask
import posts.CommentUnthumbTask
import posts.MyPostsThumbTask
import posts.MyPostsUnthumbTask
import posts.PostsListThumbCallback
import posts.PostsListThumbTask
import posts.PostsListUnthumbTask
import posts.ReplyThumbTask
import posts.ReplyUnthumbTask
import app.posts.ThumbToggleCallback
import app.search.PostThumbToggle
import search.SearchThumbTask
import search.SearchUnthumbTask

/**
 * Dispatches item clicks (type 0) or item child clicks (any other type) of a [BaseQuickAdapter].
 */
class ItemClickListener : View.OnClickListener {
    /**
     * A value of 0 means a whole-item click; any other value means a child view click.
     */
    val type: Int
    val viewHolder: RecyclerView.ViewHolder
    val adapter: BaseQuickAdapter<*, *>

    constructor(viewHolder: RecyclerView.ViewHolder, adapter: BaseQuickAdapter<*, *>, type: Int) {
        this.type = type
        this.viewHolder = viewHolder
        this.adapter = adapter
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The position is read at click time, not bind time, so an item that moved after
                // binding still maps to its current index.
                val position: Int = viewHolder.bindingAdapterPosition
                // -1 is RecyclerView.NO_POSITION, for example while the item is being removed, and
                // such clicks do nothing.
                if (position != -1) {
                    val onItemClickListener: OnItemClickListener? =
                        adapter.onItemClickListener
                    onItemClickListener?.onClick(adapter, v, position)
                }
            }

            else -> {
                val position = viewHolder.bindingAdapterPosition
                if (position != -1) {
                    // Actions are keyed by view id; a missing map or a missing entry for v.id
                    // leaves the click unhandled.
                    val sparseArray = adapter.childClickListeners
                    if (sparseArray != null) {
                        val viewClickAction = sparseArray[v.id] as ViewClickAction?
                        if (viewClickAction != null) {
                            // Only ClickActionData is accepted here; any other ViewClickAction
                            // implementation throws ClassCastException.
                            val data = viewClickAction as ClickActionData
                            val actionType = data.type
                            val owner = data.owner
                            // actionType fixes the owner's class: 0 MyPostsActivity, 1
                            // PostsDetailsActivity, 2 PostsListFragment, 3 ReplyDetailsActivity,
                            // and anything else PostsSearchFragment. A mismatched owner fails its
                            // cast.
                            when (actionType) {
                                0 -> {
                                    val activity = owner as MyPostsActivity
                                    // Comparing with == true treats a null isThumb as not thumbed,
                                    // so a thumb request is sent; the callback gets 0 after an
                                    // unthumb and 1 after a thumb.
                                    if ((activity.adapter.items[position] as PostsEntity).isThumb == true) {
                                        AppHelper.request(activity, MyPostsUnthumbTask(activity, position, null))
                                            .setOnNext(ThumbToggleCallback(position, 0, activity))
                                    } else {
                                        AppHelper.request(activity, MyPostsThumbTask(activity, position, null))
                                            .setOnNext(ThumbToggleCallback(position, 1, activity))
                                    }
                                }

                                1 -> {
                                    val activity = owner as PostsDetailsActivity
                                    // Comment entities keep their flag in isThumbs rather than
                                    // isThumb.
                                    if ((activity.adapter.items[position] as CommentEntity).isThumbs == true) {
                                        AppHelper.request(activity, CommentUnthumbTask(activity, position, null))
                                            .setOnNext(CommentThumbCallback(activity, position, 0))
                                    } else {
                                        AppHelper.request(activity, CommentThumbTask(activity, position, null))
                                            .setOnNext(CommentThumbCallback(activity, position, 1))
                                    }
                                }

                                2 -> {
                                    val fragment = owner as PostsListFragment
                                    // The entity comes from the fragment's adapter, while the
                                    // position comes from this listener's holder, so the two lists
                                    // must share indices.
                                    if ((fragment.adapter.items[position] as PostsEntity).isThumb == true) {
                                        AppHelper.request(fragment, PostsListUnthumbTask(fragment, position, null))
                                            .setOnNext(PostsListThumbCallback(fragment, position, 0))
                                    } else {
                                        AppHelper.request(fragment, PostsListThumbTask(fragment, position, null))
                                            .setOnNext(PostsListThumbCallback(fragment, position, 1))
                                    }
                                }

                                3 -> {
                                    val activity = owner as ReplyDetailsActivity
                                    // Unlike the other branches, this one reads the entity from
                                    // this listener's own adapter and passes that adapter to the
                                    // tasks.
                                    if ((adapter.items[position] as CommentEntity).isThumbs == true) {
                                        AppHelper.request(activity, ReplyUnthumbTask(adapter, position, null))
                                            .setOnNext(ThumbToggleCallback(position, 2, adapter))
                                    } else {
                                        // On a successful thumb, ItemReadUpdater receives the
                                        // adapter, the position and the activity.
                                        AppHelper.request(activity, ReplyThumbTask(adapter, position, null))
                                            .setOnNext(ItemReadUpdater(adapter, position, activity))
                                    }
                                }

                                else -> {
                                    // Reached for every actionType other than 0 to 3.
                                    val fragment = owner as PostsSearchFragment
                                    if ((fragment.adapter.items[position] as PostsEntity).isThumb == true) {
                                        AppHelper.request(fragment, SearchUnthumbTask(fragment, position, null))
                                            .setOnNext(PostThumbToggle(fragment, position, 0))
                                    } else {
                                        AppHelper.request(fragment, SearchThumbTask(fragment, position, null))
                                            .setOnNext(PostThumbToggle(fragment, position, 1))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
