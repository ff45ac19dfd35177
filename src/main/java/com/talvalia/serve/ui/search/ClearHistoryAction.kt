/*
 * Click handler that clears the cached search history and the activity's own list, then hides the
 * history area.
 */
package com.talvalia.serve.ui.search

import android.view.View
import app.account.AppCache
import app.ui.util.hide

/**
 * 清空投诉搜索的历史记录并隐藏历史区域。
 */
class ClearHistoryAction(@JvmField val activity: ComplaintSearchActivity2) : (View) -> Unit {
    override fun invoke(it: View) {
        val activity = activity
        activity.binding.rlHistory.hide()
        AppCache.searchHistory!!.clear()
        activity.historyList.clear()
        // Refresh after both clears so the adapter redraws as empty.
        activity.historyAdapter.notifyDataSetChanged()
    }
}
