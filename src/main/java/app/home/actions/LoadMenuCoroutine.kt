/*
 * Builds the home page's fast menu from two requests that run one after the other: the full menu
 * tree and the user's configured entries. Both must succeed. The tree is then flattened, with the
 * parents marked as headers, and each configured entry is matched to it by id. At most seven
 * matches plus a trailing "更多" item go to the fast adapter.
 */
package app.home.actions

import app.apicache.DialogStyle
import app.apicache.SuccessResult
import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.entity.MenuItem
import com.talvalia.serve.entity.UpdateMenuItem
import com.talvalia.serve.ui.adapter.FastHomeAdapter
import com.talvalia.serve.ui.home.HomeFragment
import kotlin.math.min

suspend fun loadMenuCoroutine(fragment: HomeFragment){
    // Loading is hidden while both requests run, their dialogs are hidden too, and loading is
    // shown again afterward.
    fragment.hideLoading()
    val menu = AppHelper.request(fragment){
        loadBannerCoroutine()
    }.apply { setDialogStyle(DialogStyle.HIDE) }
    val menuLoad = menu.loadResult()
    val update = AppHelper.request(fragment){
        loadNewsCoroutine()
    }.apply { setDialogStyle(DialogStyle.HIDE) }
    val updateLoad = update.loadResult()
    fragment.showLoading()
    val mr = menuLoad
    val ur = updateLoad
    if( mr is SuccessResult && ur is SuccessResult){
        val p = (mr.data as List<MenuItem>?) ?: emptyList()
        val outList = mutableListOf<MenuItem>()
        p.forEach {
            it.isHeader = true
            outList.add(it)
            val children = it.children ?: emptyList()
            outList.addAll(children)
        }
        val placeholder = MenuItem(isPlaceholder = true)
        outList.add(placeholder)
        // Config entries with no matching configId are dropped, and the order follows the config
        // list; for example, 10 matches submit the first 7 plus the more item.
        val result = (ur.data as List<UpdateMenuItem>?)?.mapNotNull { update ->
            outList.find { it.id == update.configId }
        } ?: emptyList()
        val list = result

        (fragment.fastAdapter as FastHomeAdapter).submitList(list.subList(0,min(7,list.size)) + MenuItem(
            title = "更多",
            isMore = true
        ))
    }
    return
}
