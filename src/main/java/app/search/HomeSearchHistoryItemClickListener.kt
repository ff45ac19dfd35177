/*
 * Opens HomeSearchActivity from a tapped list item, passing its keyword as the "keywords" extra
 * that HomeSearchPagerFactory kind 0 reads back. Kind 0 reads from the history adapter, and any
 * other kind from the hot adapter.
 */
package app.search

import android.content.Intent
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.ui.search.HomeSearchActivity
import com.talvalia.serve.ui.search.HomeSearchHistoryActivity
import listeners.AdapterClickHandler

// kind 0：点击搜索历史；其他：点击热门搜索
class HomeSearchHistoryItemClickListener(private val activity: HomeSearchHistoryActivity, private val kind: Int) : AdapterClickHandler {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
0 -> {
                val intent = Intent(activity, HomeSearchActivity::class.java)
                // The position indexes the adapter's items directly, so a position outside the
                // list throws. Unlike the lambda path, this click records no history.
                intent.putExtra("keywords", activity.historyAdapter.items[position])
                activity.startActivity(intent)
            }
else -> {
                val intent = Intent(activity, HomeSearchActivity::class.java)
                // Hot items pass their title rather than the item itself.
                intent.putExtra("keywords", activity.hotAdapter.items[position].title)
                activity.startActivity(intent)
            }
        }
    }
}
