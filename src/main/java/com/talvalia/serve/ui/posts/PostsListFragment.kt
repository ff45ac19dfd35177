/*
 * Shows one tab's posts as a list with no paging; PostsPageAdapter creates it with the tab's id in
 * its arguments. loadData asks for a page through LoadPostsPageLambda with the dialog hidden and
 * hands the result to PostsListCallback code 0. onResume reloads the current pages each time the
 * fragment resumes. The radio group's selection goes to PostsListCallback code 1, and the list
 * gets a whole-item click and a like child click.
 */
package com.talvalia.serve.ui.posts

import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher
import app.apicache.DialogStyle
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseListFragment
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.serve.R
import com.talvalia.serve.databinding.FragmentPostsListBinding
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.adapter.PostsListAdapter
import app.ui.factory.UiActionLambda
import app.posts.AdapterFactory
import app.posts.ClickActionData
import app.posts.LoadPostsPageLambda
import app.posts.PostsListCallback

class PostsListFragment : BaseListFragment<FragmentPostsListBinding, PostsEntity>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    var refreshEnabled: Boolean = true
    /**
     * Computed once, on first access, by UiActionLambda code 15.
     */
    val fragmentLazy = lazy(UiActionLambda(this, 15))

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        // Compared with MyPostsActivity, the second value here is 0 rather than 24 and the fourth
        // is 144 mm units.
        binding.recyclerView.addItemDecoration(
            JItemDecoration(0, 0, 0, CommonUtils.mmToPx(144), CommonUtils.mmToPx(24), 0)
        )
        // No change animation, so like updates do not flicker
        binding.recyclerView.itemAnimator?.changeDuration = 0
        binding.radioGroup.onSelected = PostsListCallback(this, 1)
        // The adapter is attached before its listeners are added; the raw cast that follows lets
        // an Any-typed listener be set.
        binding.recyclerView.adapter = adapter
        (adapter as BaseQuickAdapter<Any, *>).setOnItemClickListener(CallbackDispatcher(this, 22))
        adapter.addOnItemChildClickListener(R.id.like, ClickActionData(this, 2))
    }

    /**
     * Uses the factory's postsListCopy entry, not the postsList entry that MyPostsActivity uses.
     */
    val adapterLazy = lazy(AdapterFactory.postsListCopy)
    override val adapter: PostsListAdapter
        get() = adapterLazy.value as PostsListAdapter
    /**
     * Returns false, so the base list loads without paging.
     */
    override fun isPagingEnabled(): Boolean = false
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one after creation.
        reloadCurrentPages()
    }

    override fun loadData() {
        AppHelper.request(this) { LoadPostsPageLambda(this)() }.apply {
            setDialogStyle(DialogStyle.HIDE)
            setOnNext(PostsListCallback(this@PostsListFragment, 0))
        }
    }
}
