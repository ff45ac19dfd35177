/*
 * Click handler that submits the typed keyword. Empty input only shows a toast. A new keyword is
 * added to the screen's history list and to the cached history, and then the complaint search
 * request is started.
 */
package com.talvalia.serve.ui.search

import android.view.View
import app.account.AppCache
import app.platform.textString
import app.search.ComplaintSearchActivity2Lambda
import app.search.ComplaintSearchLoader
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.AppContext

/**
 * 提交搜索关键字：记入历史记录后发起投诉搜索。
 */
class SearchSubmitAction(@JvmField val activity: ComplaintSearchActivity2) : (View) -> Unit {
    override fun invoke(it: View) {
        val activity = activity
        if (activity.binding.etText.text.isNullOrEmpty()) {
            AppContext.toast("请输入关键字")
            return
        }
        // Duplicates are checked only against the screen's list, so a repeated keyword is not
        // stored again but is still searched.
        if (!activity.historyList.contains(activity.binding.etText.text.toString())) {
            activity.historyList.add(activity.binding.etText.text.toString())

            if (AppCache.searchHistory == null) {
                AppCache.searchHistory = mutableListOf()
            }
            val searchHistory = AppCache.searchHistory
            searchHistory!!.add(activity.binding.etText.textString())
            activity.historyAdapter.notifyDataSetChanged()
        }
        AppHelper.request(activity) { ComplaintSearchLoader(activity).load() }.setOnNext(ComplaintSearchActivity2Lambda(activity, 2))
    }
}
