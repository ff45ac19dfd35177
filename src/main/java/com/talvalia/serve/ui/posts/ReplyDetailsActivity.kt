/*
 * Shows one comment and its replies; the comment is read lazily as entity. A header adapter holds
 * the comment and a content adapter holds its children, and both share one RecyclerView. The
 * bottom bar shows reply and like counts taken from the entity, and the comment dialog sends
 * through ReplySubmitLambda index 1. On finish, the header comment is returned under "data", as
 * the header adapter last held it. Activity results go to a callback stored through setOnResult.
 */
package com.talvalia.serve.ui.posts

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.PathHelper
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.R
import com.talvalia.serve.databinding.ActivityReplyDetailsBinding
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.ui.adapter.ReplyDetailsAdapter
import com.talvalia.serve.ui.adapter.ReplyDetailsHeaderAdapter
import com.talvalia.serve.ui.window.CommentDialog
import app.ui.dialog.CommentPickerLambda
import listeners.ConcatAdapterManager
import app.posts.AdapterFactory
import app.posts.ClickActionData
import app.posts.ReplyDetailsClickLambda
import app.posts.ReplyDetailsItemListener
import app.posts.ReplyDetailsLazy
import app.posts.ReplySubmitLambda
import result.ResultHost
import app.theme.TitleBarConfig
import app.ui.util.expandClickArea

class ReplyDetailsActivity : BaseActivity<ActivityReplyDetailsBinding>(),
    ResultHost {
    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun applyConfig(config: TitleBarConfig) {
        // The config is not used; only the header insets are applied.
        applyHeaderInsets()
    }

    /**
     * The value may be null, but initContent requires it to be non-null.
     */
    val entityLazy = lazy(ReplyDetailsLazy(this, 1))
    val entity: CommentEntity?
        get() = entityLazy.value as CommentEntity?
    val contentAdapterLazy = lazy(AdapterFactory.replyDetails)
    val contentAdapter: ReplyDetailsAdapter
        get() = contentAdapterLazy.value as ReplyDetailsAdapter
    val headerAdapterLazy = lazy(AdapterFactory.replyDetailsHeader)
    val headerAdapter: ReplyDetailsHeaderAdapter
        get() = headerAdapterLazy.value as ReplyDetailsHeaderAdapter
    val commentDialogLazy = lazy(ReplyDetailsLazy(this, 0))
    val commentDialog: CommentDialog
        get() = commentDialogLazy.value as CommentDialog

    override fun finish() {
        // Pass the header comment back as the result
        val intent = Intent().putExtra("data", headerAdapter.items.firstOrNull() as Parcelable?)
        // The result is always RESULT_OK, even when the header is empty and the extra is null.
        setResult(Activity.RESULT_OK, intent)
        // setResult must come before super.finish or the caller gets no result.
        super.finish()
    }

    override fun getActivity(): AppCompatActivity {
        return this
    }

    var onResultCallback: ((Int, Int, Intent?) -> Any)? = null
    override fun setOnResult(onResult: CommentPickerLambda) {
        onResultCallback = onResult
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The stored callback runs after the base handling, and only if setOnResult was called.
        onResultCallback?.invoke(requestCode, resultCode, data)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initContent() {
        binding.root.expandClickArea(0, ReplyDetailsClickLambda(this, 0))
        // Only the close button gets extra touch area, 10 mm units converted to pixels; the root
        // gets 0.
        binding.ivClose.expandClickArea(CommonUtils.mmToPx(10), ReplyDetailsClickLambda(this, 1))
        // Shows the nickname followed by "的回复" (reply); a missing nickname prints as "null".
        binding.tvTitle.text = "${entity?.userInfo?.nickName}的回复"
        val concatManager = ConcatAdapterManager(contentAdapter).apply { addAdapter(headerAdapter) }
        binding.recyclerView.adapter = concatManager.concatAdapter
        // The !! throws when entity is null, so the header always shows exactly the one comment.
        headerAdapter.submitList(listOf(entity!!))
        // Null children are passed to submitList as they are.
        contentAdapter.submitList(entity?.children)
        (contentAdapter as BaseQuickAdapter<Any, *>).setOnItemLongClickListener(ReplyDetailsItemListener(this))
        // A single listener instance handles likeCount clicks from both adapters.
        val listener = ClickActionData<CommentEntity>(this, 3)
        contentAdapter.addOnItemChildClickListener(R.id.likeCount, listener)
        headerAdapter.addOnItemChildClickListener(R.id.likeCount, listener)
        (contentAdapter as BaseQuickAdapter<Any, *>).setOnItemClickListener(ReplyDetailsItemListener(this))
        binding.commentLayout.like.expandClickArea(0, ReplyDetailsClickLambda(this, 2))
        binding.commentLayout.content.expandClickArea(0, ReplyDetailsClickLambda(this, 3))
        // The bar shows the number of children and the entity's thumbs, each passed through
        // PathHelper.countOrZero.
        binding.commentLayout.commentCount.setTextSafely(PathHelper.countOrZero(entity?.children?.size))
        binding.commentLayout.likeCount.setTextSafely(PathHelper.countOrZero(entity?.thumbs))
        // Uses index 1 of ReplySubmitLambda, while PostsDetailsActivity uses index 0.
        commentDialog.onSend = ReplySubmitLambda(this, 1)
    }
}
