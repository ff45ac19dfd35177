/*
 * Builds a new list adapter each time the factory is invoked, picking the adapter type from the id
 * given at construction, while the companion object keeps one preset factory per id. Callers hold
 * it as a () -> Any and invoke it.
 */
package app.posts

import com.talvalia.serve.ui.adapter.PostsCommentAdapter
import com.talvalia.serve.ui.adapter.PostsDetailsHeaderAdapter
import com.talvalia.serve.ui.adapter.PostsListAdapter
import com.talvalia.serve.ui.adapter.ReplyDetailsAdapter
import com.talvalia.serve.ui.adapter.ReplyDetailsHeaderAdapter

// 适配器工厂，根据 id 创建对应 Adapter
class AdapterFactory(private val id: Int) : () -> Any {
    override fun invoke(): Any {
        // Ids 0 and 3 both give PostsListAdapter, and any id outside 0..4, such as 5 or -1, gives
        // ReplyDetailsHeaderAdapter.
        return when (id) {
            0 -> PostsListAdapter()
            1 -> PostsCommentAdapter()
            2 -> PostsDetailsHeaderAdapter()
            3 -> PostsListAdapter()
            4 -> ReplyDetailsAdapter()
            else -> ReplyDetailsHeaderAdapter()
        }
    }

    companion object {
        val postsList = AdapterFactory(0)
        val postsComment = AdapterFactory(1)
        val postsDetailsHeader = AdapterFactory(2)
        val postsListCopy = AdapterFactory(3)
        val replyDetails = AdapterFactory(4)
        val replyDetailsHeader = AdapterFactory(5)
    }
}
