/*
 * Handles HomeSearchActivity input: kind 0 records the text in history and passes it to
 * dispatchSearch, and any other kind closes the page. Both paths return Unit.
 */
package app.search

import app.account.AppCache
import com.talvalia.serve.ui.search.HomeSearchActivity

// kind 0：记录关键词并搜索；其他：关闭页面
class HomeSearchInputLambda(private val activity: HomeSearchActivity, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
0 -> {
                val text = p1 as String
                AppCache.addHomeSearchHistory(text)
                activity.dispatchSearch(text)
                return Unit
            }
        }
        activity.finish()
        return Unit
    }
}
