/*
 * Supplies one of two values HomeSearchActivity asks for, chosen by kind. Kind 0 gives the
 * "keywords" intent extra, which is null when absent. Any other kind gives a new pager adapter
 * over fresh news, complaint and posts search fragments, in that order.
 */
package app.search

import com.talvalia.serve.ui.news.NewsFragment
import com.talvalia.serve.ui.search.ComplaintSearchFragment
import com.talvalia.serve.ui.search.HomeSearchActivity
import com.talvalia.serve.ui.search.PostsSearchFragment
import com.almevo.utils.JPFragmentAdapter

class HomeSearchPagerFactory(private val activity: HomeSearchActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.intent.getStringExtra("keywords")
            else -> JPFragmentAdapter(activity.supportFragmentManager, activity.lifecycle, mutableListOf<Any>(NewsFragment(), ComplaintSearchFragment(), PostsSearchFragment()))
        }
    }
}
