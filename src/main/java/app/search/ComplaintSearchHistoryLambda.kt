/*
 * Handles one ComplaintSearchHistoryActivity callback, chosen by kind: recording a keyword and
 * opening ComplaintSearchActivity with it as the "keywords" extra, closing the page, or clearing
 * history. It uses the same AppCache home search history calls as the other search screens.
 */
package app.search

import android.content.Intent
import app.account.AppCache
import com.talvalia.serve.ui.search.ComplaintSearchActivity
import com.talvalia.serve.ui.search.ComplaintSearchHistoryActivity

// kind 0：记录关键词并打开搜索页；1：关闭页面；其他：清空搜索历史
class ComplaintSearchHistoryLambda(private val activity: ComplaintSearchHistoryActivity, private val kind: Int) : (Any?) -> Unit {
    fun callback(bindingRef: Any?) {
when (kind) {
0 -> {
                // Throws if the argument is null or not a String.
                val key = bindingRef as String
                AppCache.addHomeSearchHistory(key)
                val intent = Intent(activity, ComplaintSearchActivity::class.java)
                intent.putExtra("keywords", key)
                activity.startActivity(intent)
            }
            1 -> {
                activity.finish()
            }
else -> {
                AppCache.clearHomeSearchHistory()
                // The list is read back from AppCache after clearing, so the adapter shows
                // whatever the cache now holds.
                activity.historyAdapter.submitList(AppCache.getHomeSearchHistory())
            }
        }
    }

    override fun invoke(p1: Any?) {
        callback(p1)
    }
}
