/*
 * Applies a thumb change to one row in place and redraws only that row with notifyItemChanged. Ids
 * 0 and 1 expect a MyPostsActivity and work on PostsEntity items, while any other id expects a
 * BaseQuickAdapter holding CommentEntity items.
 */
package app.posts

import com.blankj.utilcode.util.AppHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.posts.MyPostsActivity
import app.apicache.DialogStyle

/**
 * 点赞/取消点赞回调
 * id=0: 取消点赞（MyPostsActivity）
 * id=1: 点赞（MyPostsActivity）
 * 其他: 评论列表取消点赞
 */
fun ThumbToggleLambda(id: Int, act: Any, p: Int) {
    when (id) {
        0 -> {
            // A wrong act type throws ClassCastException here, and p must be a valid index into
            // adapter.items.
            val activity = act as MyPostsActivity
            (activity.adapter.items[p] as PostsEntity).isThumb = false
            (activity.adapter.items[p] as PostsEntity).thumbCount = activity.adapter.items[p].thumbCount ?.minus(1)
            activity.adapter.notifyItemChanged(p)
        }
        // Only this branch sends a request, through FetchUserByUidLambda, with its loading dialog
        // hidden.
        1 -> {
            val activity = act as MyPostsActivity
            (activity.adapter.items[p] as PostsEntity).isThumb = true
            (activity.adapter.items[p] as PostsEntity).thumbCount = activity.adapter.items[p].thumbCount?.plus(1)
            activity.adapter.notifyItemChanged(p)
            // 发送请求
            AppHelper.request(activity){ FetchUserByUidLambda(activity, p)() }.setDialogStyle(DialogStyle.HIDE)
        }
        else -> {
            // 评论列表适配器
            val adapter = act as BaseQuickAdapter<*, *>
            (adapter.items[p] as CommentEntity).isThumbs = false
            (adapter.items[p] as CommentEntity).thumbs  = (adapter.items[p] as CommentEntity).thumbs?.minus(1)
            adapter.notifyItemChanged(p)
        }
    }
}
