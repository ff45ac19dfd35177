package app.search

import android.view.View
import com.talvalia.serve.ui.search.PostsSearchActivity
import app.account.AppCache

/**
 * 搜索 Activity 回调处理 Lambda
 * 0: 搜索按钮，添加搜索历史并设置关键词
 * 1: 返回按钮，关闭当前 Activity
 */
class SearchActivityCallback(
    private val activity: PostsSearchActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // 搜索按钮
                val searchText = arg as String
                searchText.apply {
                    AppCache.addHomeSearchHistory(searchText)
                    activity.postsFragment.setKeyword(searchText)
                }
            }
            else -> {
                // 返回按钮
                arg as View
                // Every kind other than 0 closes the screen; the argument must be a non-null View.
                activity.finish()
            }
        }
    }
}
