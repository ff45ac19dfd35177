/*
 * Handles one HomeSearchHistoryActivity callback, chosen by kind: saving a keyword and opening
 * HomeSearchActivity, closing the page, clearing history, or filling the hot search list from a
 * response. invoke delegates to callback and then returns Unit as Any.
 */
package app.search

import android.content.Intent
import app.account.AppCache
import com.talvalia.serve.entity.BaseListData
import com.talvalia.serve.entity.HotSearchEntity
import com.talvalia.serve.ui.search.HomeSearchActivity
import com.talvalia.serve.ui.search.HomeSearchHistoryActivity

// kind 0：记录关键词并打开搜索页；1：关闭页面；2：清空搜索历史；其他：展示热门搜索
class HomeSearchHistoryLambda(private val activity: HomeSearchHistoryActivity, private val kind: Int) : (Any?) -> Any {
    fun callback(bindingRef: Any?) {
when (kind) {
0 -> {
                // Throws if the argument is null or not a String.
                val key = bindingRef as String
                AppCache.addHomeSearchHistory(key)
                val intent = Intent(activity, HomeSearchActivity::class.java)
                intent.putExtra("keywords", key)
                activity.startActivity(intent)
            }
1 -> {
                activity.finish()
            }
2 -> {
                AppCache.clearHomeSearchHistory()
                // Reloading from AppCache after clearing keeps the adapter in step with the cache.
                activity.historyAdapter.submitList(AppCache.getHomeSearchHistory())
            }
else -> {
                @Suppress("UNCHECKED_CAST")
                val list = (bindingRef as BaseListData<HotSearchEntity>?)?.list
                activity.hotAdapter.submitList(list)
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        callback(p1)
        return Unit
    }
}
