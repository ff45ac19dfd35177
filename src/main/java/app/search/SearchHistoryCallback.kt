package app.search

import android.content.Intent
import android.view.View
import app.account.AppCache
import com.talvalia.serve.ui.search.PostsSearchActivity
import com.talvalia.serve.ui.search.PostsSearchHistoryActivity

/**
 * 搜索历史 Activity 回调处理 Lambda
 * 0: 搜索关键词，添加历史并跳转 PostsSearchActivity
 * 1: 返回按钮，关闭当前 Activity
 * 2: 清除历史，清空缓存并刷新 UI
 */
class SearchHistoryCallback(
    private val activity: PostsSearchHistoryActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // 搜索关键词
                val keyword = arg as String
                keyword.apply {
                    // The keyword is saved to history before the results screen opens, so a fresh
                    // history list includes it.
                    AppCache.addHomeSearchHistory(keyword)
                    val intent = Intent(activity, PostsSearchActivity::class.java)
                    // The extra name "keywords" is the key the target activity has to read.
                    intent.putExtra("keywords", keyword)
                    activity.startActivity(intent)
                }
            }
            1 -> {
                // 返回按钮
                arg as View
                // The argument is cast only as a check; a null or non-View fails before the screen
                // closes.
                activity.finish()
            }
            else -> {
                // 清除历史
                arg as View
                // The cache is cleared first, so the list read back for the adapter is the emptied
                // one.
                AppCache.clearHomeSearchHistory()
                activity.historyAdapter.value.submitList(AppCache.getHomeSearchHistory())
            }
        }
    }
}
