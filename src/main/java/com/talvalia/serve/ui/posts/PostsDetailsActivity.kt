/*
 * Shows one post with its comments: a header adapter holding the post is joined with the comment
 * adapter in one RecyclerView. loadData requests through loadPostsSuspend, while fetchDetails,
 * which initContent calls, requests through loadPostsIdSuspend; each reply goes to a different
 * PostsDetailsLambda code. The bottom comment bar copies the post's comment count, like count and
 * like state through refreshPostsInfo, and updateCommentCount lowers the count and then calls it.
 * Activity results reach a callback stored through setOnResult. The app-wide error and state
 * LiveData are observed for the life of this activity.
 */
package com.talvalia.serve.ui.posts

import app.account.LiveDataHub
import app.home.actions.LiveDataObserver
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.apicache.DialogStyle
import app.base.CallbackObserver
import com.blankj.utilcode.util.AppHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseListActivity
import com.talvalia.serve.R
import com.talvalia.serve.databinding.ActivityPostsDetailsBinding
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.ui.adapter.PostsCommentAdapter
import com.talvalia.serve.ui.adapter.PostsDetailsHeaderAdapter
import com.talvalia.serve.ui.window.CommentDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ui.dialog.CommentPickerLambda
import listeners.ConcatAdapterManager
import app.posts.AdapterFactory
import app.posts.ClickActionData
import app.posts.loadPostsIdSuspend
import app.posts.loadPostsSuspend
import app.posts.PostsDetailsItemListener
import app.posts.PostsDetailsLambda
import app.posts.PostsDetailsLazy
import app.posts.ReplySubmitLambda
import result.ResultHost
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.util.expandClickArea

class PostsDetailsActivity : BaseListActivity<ActivityPostsDetailsBinding, CommentEntity>(),
    ResultHost {
    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun refreshPostsInfo(activity: PostsDetailsActivity) = activity.run {
            headerAdapter.items.firstOrNull()?.let { entity ->
                binding.commentLayout.commentCount.text = entity.commentCount.toString()
                binding.commentLayout.likeCount.text = entity.thumbCount.toString()
                // The check isThumb == true treats null as not liked, and the like icon and the
                // like count share the same selected state.
                binding.commentLayout.like.isSelected = entity.isThumb == true
                binding.commentLayout.likeCount.isSelected = entity.isThumb == true
            }
        }
    }

    /**
     * Gives the base class this screen's refresh container.
     */
    override val defaultRefreshLayout: SmartRefreshLayout
        get() = binding.smartRefreshLayout

    /**
     * id casts the cached value to a non-null String on every read, so a null value fails at run
     * time.
     */
    val entityLazy = lazy(PostsDetailsLazy(this, 1))
    val id: String
        get() = entityLazy.value as String
    override fun loadData() {
        AppHelper.request(this) { loadPostsSuspend() }.apply {
            setDialogStyle(DialogStyle.HIDE)
            setOnNext(PostsDetailsLambda(this@PostsDetailsActivity, 0))
        }
    }

    val commentAdapterLazy = lazy(AdapterFactory.postsComment)
    override val adapter: PostsCommentAdapter
        get() = commentAdapterLazy.value as PostsCommentAdapter
    /**
     * The dialog is built on first use; initContent triggers this when it sets onSend.
     */
    val commentDialogLazy = lazy(PostsDetailsLazy(this, 0))
    val commentDialog: CommentDialog
        get() = commentDialogLazy.value as CommentDialog
    val headerAdapterLazy = lazy(AdapterFactory.postsDetailsHeader)
    val headerAdapter: PostsDetailsHeaderAdapter
        get() = headerAdapterLazy.value as PostsDetailsHeaderAdapter

    /**
     * One comment fewer: the post's count drops by one, on the header and in the bottom bar. A
     * null count stays null.
     */
    fun updateCommentCount() {
        headerAdapter.items.firstOrNull()?.let {
            // For example, a count of 5 becomes 4 and row 0 is redrawn. The bar is refreshed even
            // when the header is empty.
            it.commentCount = it.commentCount?.minus(1)
            headerAdapter.notifyItemChanged(0)
        }
        refreshPostsInfo(this)
    }

    fun fetchDetails() {
        AppHelper.request(this) { loadPostsIdSuspend() }
            .setOnNext(PostsDetailsLambda(this, 1))
    }

    /**
     * Gives ResultHost users this activity.
     */
    override fun getActivity(): AppCompatActivity {
        return this
    }

    /**
     * Registered while the activity is being constructed, because the result API requires
     * registration before the activity is started; results go to a PostsDetailsItemListener.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PostsDetailsItemListener(this)
        )
    /**
     * Stays null until setOnResult is called; onActivityResult skips the callback while it is
     * null.
     */
    var onResultCallback: ((Int, Int, Intent?) -> Any)? = null
    override fun setOnResult(onResult: CommentPickerLambda) {
        onResultCallback = onResult
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The stored callback runs after the base handling and gets the same three values.
        onResultCallback?.invoke(requestCode, resultCode, data)
    }

    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = PostsDetailsLazy(this, 2)
        // The title reads "贴吧详情" (post board details).
        config.getItem(ToolbarItemSlot.TITLE)?.text = "贴吧详情"
    }

    @Suppress("UNCHECKED_CAST")
    override fun initContent() {
        // Header adapter shows the post itself above the comment list
        val concatManager = ConcatAdapterManager(adapter).apply { addAdapter(headerAdapter) }
        binding.recyclerView.adapter = concatManager.concatAdapter
        // The post details are fetched once here, apart from the list request in loadData.
        fetchDetails()
        (adapter as BaseQuickAdapter<Any, *>).setOnItemClickListener(PostsDetailsItemListener(this))
        (adapter as BaseQuickAdapter<Any, *>).setOnItemLongClickListener(PostsDetailsItemListener(this))
        adapter.addOnItemChildClickListener(R.id.likeCount, ClickActionData(this, 1))
        // The comment adapter also gets a callback of its own, separate from its click listeners.
        adapter.callback = PostsDetailsLambda(this, 2)
        binding.commentLayout.like.expandClickArea(0, PostsDetailsLambda(this, 3))
        binding.commentLayout.content.expandClickArea(0, PostsDetailsLambda(this, 4))
        binding.commentLayout.emoji.expandClickArea(0, PostsDetailsLambda(this, 5))
        // Sending from the dialog goes through ReplySubmitLambda with index 0;
        // ReplyDetailsActivity uses index 1 of the same class.
        commentDialog.onSend = ReplySubmitLambda(this, 0)
        // Both observers are bound to this activity's lifecycle, so they stop when it is
        // destroyed; the error observer is wrapped in CallbackObserver with code 6.
        LiveDataHub.errorLiveData.observe(this, CallbackObserver(6, PostsDetailsLambda(this, 6)))
        LiveDataHub.stateLiveData.observe(this, LiveDataObserver(this, 1))
    }
}
