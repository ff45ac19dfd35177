/*
 * Handles ComplaintSearchActivity input: kind 0 saves the text to history and hands it to the
 * fragment's setKeyword, and every other kind closes the page.
 */
package app.search

import app.account.AppCache
import com.talvalia.serve.ui.search.ComplaintSearchActivity

// kind 0：记录关键词并搜索；其他：关闭页面
class ComplaintSearchLambda(private val activity: ComplaintSearchActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
0 -> {
                val text = p1 as String
                AppCache.addHomeSearchHistory(text)
                activity.fragment.setKeyword(text)
                // The early return keeps finish from running after a search.
                return
            }
        }
        activity.finish()
    }
}
