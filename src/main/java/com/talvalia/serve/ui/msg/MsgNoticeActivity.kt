/*
 * Shows notices in a list whose RecyclerView is the binding root. The NoticeAdapter comes lazily
 * from messageAdapterFactory with selector 3 and serves both as the view's adapter and as the base
 * list adapter. loadData sends NoticeLoadCoroutine through AppHelper.request and passes each
 * result to CallbackDispatcher with code 8. initContent attaches spacing, the adapter and an item
 * click handler.
 */
package com.talvalia.serve.ui.msg

import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseListActivity
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.serve.databinding.ActivityMsgNoticeBinding
import com.talvalia.serve.entity.MsgBean
import com.talvalia.serve.ui.adapter.NoticeAdapter
import app.base.CallbackDispatcher
import app.msg.ui.messageAdapterFactory
import app.msg.ui.NoticeLoadCoroutine
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.factory.UiActionLambda

class MsgNoticeActivity : BaseListActivity<ActivityMsgNoticeBinding, MsgBean>() {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Both adapter and initContent read this same lazy value, so the list the base class fills is
     * the one shown on screen.
     */
    val noticeAdapterLazy: Lazy<NoticeAdapter> = lazy(messageAdapterFactory(3) as () -> NoticeAdapter)

    override val adapter: BaseQuickAdapter<MsgBean, *>
        get() = noticeAdapterLazy.value

    override fun loadData() {
        // Results are not applied here; they reach the screen only through the dispatcher
        // registered with setOnNext.
        AppHelper.request(this, NoticeLoadCoroutine(this))
            .setOnNext(CallbackDispatcher(this, 8))
    }


    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = UiActionLambda(this, 11)
        config.getItem(ToolbarItemSlot.TITLE)?.text = "公告"
    }

    override fun initContent() {
        binding.root.addItemDecoration(
            JItemDecoration(CommonUtils.mmToPx(28), CommonUtils.mmToPx(32), CommonUtils.mmToPx(28), CommonUtils.mmToPx(32), CommonUtils.mmToPx(20), 0)
        )
        // Set after the decoration, so the first layout already includes the spacing.
        binding.root.adapter = noticeAdapterLazy.value
        (noticeAdapterLazy.value as BaseQuickAdapter<Any, *>).setOnItemClickListener(androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher(this, 18))
    }
}
