/*
 * Handles NewsSearchActivity input: kind 0 stores the text in history and starts a search through
 * the activity's searchController, and every other kind closes the page.
 */
package app.search

import app.account.AppCache
import com.talvalia.serve.ui.search.NewsSearchActivity

// kind 0：记录关键词并搜索；其他：关闭页面
class NewsSearchLambda(private val activity: NewsSearchActivity, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
0 -> {
                val text = p1 as String
                AppCache.addHomeSearchHistory(text)
                activity.searchController.search(text)
                // Returning here skips the finish call below.
                return Unit
            }
        }
        activity.finish()
        return Unit
    }
}
