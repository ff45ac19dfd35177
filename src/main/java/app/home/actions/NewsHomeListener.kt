/*
 * Serves the news home fragment by kind. Kind 0 opens the news list screen with an id extra, and
 * any other kind takes a list result and shows it in the fragment's adapter.
 */
package app.home.actions

import android.content.Intent
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.entity.BaseListData
import com.talvalia.serve.ui.home.NewsHomeFragment
import com.talvalia.serve.ui.news.NewsListActivity

class NewsHomeListener(
    private val fragment: NewsHomeFragment,
    private val kind: Int
): (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                fun onClick(v: View) {
                    Intent(fragment.requireContext(), NewsListActivity::class.java).apply {
                        putExtra("id", fragment.newsAdapterLazy.value as String)
                        fragment.startActivity(this)
                    }
                }
                onClick(v as View)
            }
            else -> {
                fun onSuccess(it: BaseListData<*>?) {
                    @Suppress("UNCHECKED_CAST")
                    (fragment.adapterLazy.value as BaseQuickAdapter<Any?, *>).submitList(it?.list as List<Any?>?)
                    // A null result or an empty list clears the adapter and hides the more button;
                    // otherwise the button is shown.
                    fragment.binding.more.visibility = if ((it?.list ?: emptyList()).isNotEmpty()) View.VISIBLE else View.GONE
                }
                onSuccess(v as BaseListData<*>?)
            }
        }
    }
}
