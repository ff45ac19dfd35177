/*
 * Shows the message screen. A notify section, a system section and the main message list are
 * stacked into one RecyclerView through a ConcatAdapter, with pull-to-refresh but no load-more.
 * All three adapters come lazily from messageAdapterFactory with different selector values. The
 * content adapter is also the base class's list adapter, so loaded data goes to it, while the
 * other two sections each get one placeholder MsgBean. initContent also wires the item clicks and
 * observes FileUploadHelper's result, error and status LiveData for as long as this activity
 * lives.
 */
package com.talvalia.serve.ui.msg

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.FileUploadHelper
import app.msg.ui.messageAdapterFactory
import app.msg.ui.MessageItemClickListener
import app.msg.ui.messageBackAction
import app.msg.ui.messageListCallback
import app.msg.ui.messageLoadCoroutine
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.base.BaseListActivity
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.serve.databinding.ActivityMessageBinding
import com.talvalia.serve.entity.MsgBean
import com.talvalia.serve.ui.adapter.MessageAdapter
import com.talvalia.serve.ui.adapter.MessageNotifyAdapter
import com.talvalia.serve.ui.adapter.MessageSystemAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import listeners.ConcatAdapterManager

class MessageActivity : BaseListActivity<ActivityMessageBinding, MsgBean>() {

    /**
     * Each adapter is created on first access. Whichever of adapter, notifyAdapter or
     * systemAdapter is read first triggers creation, and later reads return the same instance.
     */
    private val notifyAdapterLazy: Lazy<MessageNotifyAdapter> = lazy(messageAdapterFactory(1) as () -> MessageNotifyAdapter)
    private val systemAdapterLazy: Lazy<MessageSystemAdapter> = lazy(messageAdapterFactory(2) as () -> MessageSystemAdapter)
    private val contentAdapterLazy: Lazy<MessageAdapter> = lazy(messageAdapterFactory(0) as () -> MessageAdapter)

    /**
     * The base list logic reads this property, so loaded and refreshed rows go to the content
     * section and not to the notify or system sections.
     */
    override val adapter
        get() = contentAdapterLazy.value

    val notifyAdapter
        get() = notifyAdapterLazy.value

    val systemAdapter
        get() = systemAdapterLazy.value


    override fun loadData() {
        // Launched in lifecycleScope, so the load is cancelled when the activity is destroyed.
        lifecycleScope.launch { messageLoadCoroutine(this@MessageActivity) }
    }

    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = messageBackAction(this, 0)
        config.getItem(ToolbarItemSlot.TITLE)?.text = "消息"
        config.getItem(ToolbarItemSlot.RIGHT)?.text = "全部已读"
        config.getItem(ToolbarItemSlot.RIGHT)?.onClick = messageBackAction(this, 1)
    }

    override fun initContent() {
        val layout: SmartRefreshLayout = refreshLayout
        // Only refresh stays enabled; this screen never asks the base class for further pages.
        layout.setEnableLoadMore(false)
        val concatManager = ConcatAdapterManager(adapter, ConcatAdapter.Config.DEFAULT)
        concatManager.run {
            addAdapter(notifyAdapter)
            addAdapter(systemAdapter)
            // Each header section gets exactly one MsgBean with an empty first argument and type
            // 1, so it shows a single row before any load has run.
            notifyAdapter.submitList(listOf(MsgBean("", type = 1)))
            systemAdapter.submitList(listOf(MsgBean("", type = 1)))
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.addItemDecoration(
            JItemDecoration(
                0,
                CommonUtils.mmToPx(32),
                0,
                CommonUtils.mmToPx(32),
                CommonUtils.mmToPx(20),
                0
            )
        )
        binding.rv.adapter = concatManager.concatAdapter

        // The observers are bound to this activity as LifecycleOwner, so they receive values only
        // while it is at least started, and they are removed on destroy.
        FileUploadHelper.resultLiveData.observe(this, messageListCallback(this, 1))
        FileUploadHelper.errorLiveData.observe(this, messageListCallback(this, 2))
        FileUploadHelper.statusLiveData.observe(this, messageListCallback(this, 3))

        (notifyAdapter as BaseQuickAdapter<Any, *>).setOnItemClickListener(MessageItemClickListener(this, 0))
        (systemAdapter as BaseQuickAdapter<Any, *>).setOnItemClickListener(MessageItemClickListener(this, 1))
        (adapter as BaseQuickAdapter<Any, *>).setOnItemClickListener(MessageItemClickListener(this, 2))
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
