/*
 * Shows system messages in a list whose RecyclerView is the binding root. It reuses the
 * NoticeAdapter class, built lazily by messageAdapterFactory with selector 4. loadData sends
 * SystemLoadCoroutine through AppHelper.request and passes each result to CallbackDispatcher with
 * code 9. The base list class reads adapter to fill the list, and initContent adds spacing, the
 * adapter and an item click handler.
 */
package com.talvalia.serve.ui.msg

import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseListActivity
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.serve.databinding.ActivityMsgSystemBinding
import com.talvalia.serve.entity.MsgBean
import com.talvalia.serve.ui.adapter.NoticeAdapter
import app.base.CallbackDispatcher
import app.msg.ui.messageAdapterFactory
import app.msg.ui.SystemLoadCoroutine
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.factory.UiActionLambda

class MsgSystemActivity : BaseListActivity<ActivityMsgSystemBinding, MsgBean>() {
    companion object {
        const val defaultCode = 0
    }

    /**
     * This is a NoticeAdapter built with a different selector from the notice screen, so both
     * screens use one row type.
     */
    val systemAdapterLazy: Lazy<NoticeAdapter> = lazy(messageAdapterFactory(4) as () -> NoticeAdapter)

    override val adapter: BaseQuickAdapter<MsgBean, *>
        get() = systemAdapterLazy.value

    override fun loadData() {
        // The load and the result handling are chained, so nothing reaches the list until
        // setOnNext's dispatcher runs.
        AppHelper.request(this, SystemLoadCoroutine(this))
            .setOnNext(CallbackDispatcher(this, 9))
    }


    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = UiActionLambda(this, 12)
        config.getItem(ToolbarItemSlot.TITLE)?.text = "系统消息"
    }

    override fun initContent() {
        binding.root.addItemDecoration(
            JItemDecoration(CommonUtils.mmToPx(28), CommonUtils.mmToPx(32), CommonUtils.mmToPx(28), CommonUtils.mmToPx(32), CommonUtils.mmToPx(20), 0)
        )
        // This is the same instance the adapter property returns, so data loaded by the base class
        // appears in this view.
        binding.root.adapter = systemAdapterLazy.value
        (systemAdapterLazy.value as BaseQuickAdapter<Any, *>).setOnItemClickListener(androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher(this, 19))
    }
}
