/*
 * Creates a fresh list adapter on each call according to kind: 0 gives complaints, 3 hot searches,
 * 5 posts, and every other kind, including 1, 2, 4 and 6, a search history adapter.
 */
package app.search

import com.talvalia.serve.ui.adapter.HomeSearchHistoryAdapter
import com.talvalia.serve.ui.adapter.HomeSearchHotAdapter
import com.talvalia.serve.ui.adapter.PostsListAdapter
import com.talvalia.serve.ui.complaint.ComplaintAdapter

class SearchAdapterFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ComplaintAdapter()
            1, 4, 6 -> HomeSearchHistoryAdapter()
            2 -> HomeSearchHistoryAdapter()
            3 -> HomeSearchHotAdapter()
            5 -> PostsListAdapter()
            else -> HomeSearchHistoryAdapter()
        }
    }

    companion object {
        /**
         * Each call builds a new factory and a new adapter. The casts hold because kind 1 always
         * yields HomeSearchHistoryAdapter and kind 5 always yields PostsListAdapter.
         */
        val homeHistoryFactory = { SearchAdapterFactory(1)() as HomeSearchHistoryAdapter }
        val postsListFactory = { SearchAdapterFactory(5)() as PostsListAdapter }
    }
}
