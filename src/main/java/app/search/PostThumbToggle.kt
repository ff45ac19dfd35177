package app.search

import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.ui.search.PostsSearchFragment
import app.apicache.DialogStyle

/**
 * 点赞切换 Lambda
 * 0: 取消点赞
 * 1: 点赞
 */
class PostThumbToggle(
    private val fragment: PostsSearchFragment,
    private val position: Int,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Both branches lead to handleResult, which chooses the work by kind.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> handleResult(arg)
            else -> handleResult(arg)
        }
    }

    private fun handleResult(param: Any?) {
        when (kind) {
            0 -> {
                // The list item is changed in place, then only that row is redrawn.
                fragment.adapter.items[position].isThumb = false
                fragment.adapter.items[position].also {
                    // A null count stays null. Otherwise it goes down by one, e.g. 5 becomes 4.
                    it.thumbCount = it.thumbCount?.minus(1)
                }
                fragment.adapter.notifyItemChanged(position)
            }
            else -> {
                // Every kind other than 0 counts as liking: 5 becomes 6.
                fragment.adapter.items[position].isThumb = true
                fragment.adapter.items[position].also {
                    it.thumbCount = it.thumbCount?.plus(1)
                }
                fragment.adapter.notifyItemChanged(position)
                // Liking alone goes on to send the post's author an SMS by uid, as the forum's other likes do.
                AppHelper.request(fragment) {
                    fragment.PostUserSuspend(position)
                }.setDialogStyle(DialogStyle.HIDE)
            }
        }
    }
}
