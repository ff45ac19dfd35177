/*
 * Handles one NewsSearchHistoryActivity callback, chosen by kind: saving a keyword and opening
 * NewsSearchActivity with it, closing the page, or clearing history. The keyword goes into the
 * same home search history that the other search screens use.
 */
package app.search

import android.content.Intent
import app.account.AppCache
import com.talvalia.serve.ui.search.NewsSearchActivity
import com.talvalia.serve.ui.search.NewsSearchHistoryActivity

// kind 0：记录关键词并打开搜索页；1：关闭页面；其他：清空搜索历史
class NewsSearchHistoryLambda(private val activity: NewsSearchHistoryActivity, private val kind: Int) : (Any?) -> Unit {
    fun callback(bindingRef: Any?) {
when (kind) {
0 -> {
                // Throws if the argument is null or not a String.
                val key = bindingRef as String
                AppCache.addHomeSearchHistory(key)
                val intent = Intent(activity, NewsSearchActivity::class.java)
                intent.putExtra("keywords", key)
                activity.startActivity(intent)
            }
1 -> {
                activity.finish()
            }
else -> {
                AppCache.clearHomeSearchHistory()
                // Reloading from AppCache after clearing keeps the adapter in step with the cache.
                activity.historyAdapter.submitList(AppCache.getHomeSearchHistory())
            }
        }
    }

    override fun invoke(p1: Any?) {
        callback(p1)
        return Unit
    }
}
