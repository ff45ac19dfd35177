/*
 * Shows a news list in a RecyclerView and loads its data through a request with no loading dialog.
 * The adapter comes from adapterLazy and is created on its first read in initView. The same
 * adapter instance is then given to the RecyclerView and to the item-click listener. Loaded
 * results go to NewsHomeListener index 1, and the "more" view uses index 0.
 */
package com.talvalia.serve.ui.home

import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher
import app.home.actions.AdapterFactory
import app.home.actions.NewsHomeListener
import app.home.actions.newsLoad
import app.apicache.DialogStyle
import app.ui.factory.UiActionLambda
import app.ui.util.expandClickArea
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.ui.adapter.NewsHomeAdapter
import com.blankj.utilcode.util.AppHelper
import com.talvalia.lib.base.BaseFragment
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.serve.databinding.FragmentNewsHomeBinding

class NewsHomeFragment : BaseFragment<FragmentNewsHomeBinding>() {

    val newsAdapterLazy = lazy(UiActionLambda(this, 7))
    val adapterLazy = lazy(AdapterFactory.newsHomeAdapter)

    override fun initView() {
        // Two spacing values pass through CommonUtils.mmToPx before they reach the decoration, so
        // the gaps are in pixels and not raw numbers.
        binding.recyclerView.addItemDecoration(
            JItemDecoration(0, 0, 0, CommonUtils.mmToPx(30), CommonUtils.mmToPx(32), 0)
        )
        // This first read of adapterLazy.value builds the adapter, and the later cast at the
        // click-listener line reuses that same object.
        binding.recyclerView.setAdapter(adapterLazy.value as NewsHomeAdapter)
        binding.more.expandClickArea(0, NewsHomeListener(this, 0))
        @Suppress("UNCHECKED_CAST")
        (adapterLazy.value as BaseQuickAdapter<Any, *>).setOnItemClickListener(CallbackDispatcher(this, 17))
        // The request is configured after it is created: DialogStyle.HIDE keeps it silent, and the
        // result is delivered to NewsHomeListener(this, 1).
        val request = AppHelper.request(this) { newsLoad() }
        request.setDialogStyle(DialogStyle.HIDE)
        request.setOnNext(NewsHomeListener(this, 1))
    }
}
