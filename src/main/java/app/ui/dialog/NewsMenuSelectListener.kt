/*
 * Handles a tap in the news menu list. It moves the selected flag to the tapped entry, redraws the
 * whole adapter, hands a dialog task to the UI thread when a dialog is given, and then reports the
 * position and entity to onSelect.
 */
package app.ui.dialog

import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.l_2
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.entity.NewsTabEntity
import com.talvalia.serve.ui.adapter.NewsMenuMoreAdapter
import com.kongzue.dialogx.dialogs.FullScreenDialog
import kotlin.collections.IndexedValue
import listeners.AdapterClickHandler

class NewsMenuSelectListener(
    private val data: List<NewsTabEntity>,
    private val adapter: NewsMenuMoreAdapter,
    private val dialog: FullScreenDialog?,
    private val onSelect: (IndexedValue<NewsTabEntity>) -> Unit,
) : AdapterClickHandler {
    override fun onItemClick(clickedAdapter: BaseQuickAdapter<*, *>, clickedView: View, position: Int) {
        data.forEach { it.isSelect = false }
        data.getOrNull(position)?.isSelect = true
        adapter.notifyDataSetChanged()
        // Posts a task for the dialog.
        if (dialog != null) {
            ThreadUtils.runOnUiThread(l_2(dialog, 11))
        }
        // Unlike getOrNull above, data[position] throws for an index outside the list, so position
        // must be valid here.
        onSelect(IndexedValue(position, data[position]))
    }
}
