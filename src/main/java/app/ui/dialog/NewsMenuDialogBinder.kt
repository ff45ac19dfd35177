/*
 * Binds the full-screen news-tab menu. It fills a chips-laid-out list with the given tabs and
 * flags the tab at selectedIndex as selected. It also wires item taps to NewsMenuSelectListener,
 * which shares the same list and reports the chosen tab to onSelect. The close and search buttons
 * get enlarged touch areas with their own callbacks.
 */
package app.ui.dialog

import android.view.View
import app.apicache.ActionLambda
import app.base.CallbackDispatcher
import app.home.actions.HomeFragmentHandler
import app.ui.util.expandClickArea
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.talvalia.serve.databinding.DialogNewsMenuMoreBinding
import com.talvalia.serve.entity.NewsTabEntity
import com.talvalia.serve.ui.adapter.NewsMenuMoreAdapter
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.chad.library.adapter4.BaseQuickAdapter

class NewsMenuDialogBinder(
    private val items: ArrayList<NewsTabEntity>,
    private val selectedIndex: Int,
    layoutId: Int,
    private val onSelect: HomeFragmentHandler,
) : OnBindView<FullScreenDialog>(layoutId) {
    override fun onBind(baseDialog: FullScreenDialog, rootView: View) {
        val dialog = baseDialog as FullScreenDialog
        val adapter = NewsMenuMoreAdapter()
        val binding = DialogNewsMenuMoreBinding.bind(rootView)
        binding.recyclerView.layoutManager =
            ChipsLayoutManager.newBuilder(rootView.context).build()
        binding.recyclerView.adapter = adapter
        // The selection listener mutates these same entities, so flags left by an earlier pick are
        // cleared before the current index is applied. An index of -1 or past the end leaves no
        // tab selected.
        items.forEach { it.isSelect = false }
        items.getOrNull(selectedIndex)?.isSelect = true
        adapter.submitList(items)
        @Suppress("UNCHECKED_CAST")
        (adapter as BaseQuickAdapter<Any, *>).setOnItemClickListener(NewsMenuSelectListener(items, adapter, dialog, onSelect))
        binding.close.expandClickArea(0, CallbackDispatcher(dialog, 17))
        binding.search.expandClickArea(0, ActionLambda(4, dialog, rootView))
    }
}
