/*
 * Routes item taps on the menu page's lists by kind. Kind 0 scrolls the full menu to the header of
 * the tapped tab. Kind 1 opens a menu item or, in edit mode, copies it into the edit list. Any
 * other kind removes an item from the edit list and makes it addable again in the full menu. The
 * canAdd flag on full-menu items keeps the two lists from holding the same item twice.
 */
package app.home.actions

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.serve.entity.MenuItem
import com.talvalia.serve.ui.home.MenuActivity

class MenuItemClickListener(
    private val activity: MenuActivity,
    private val kind: Int
): BaseQuickAdapter.OnItemClickListener<MenuItem> {
    override fun onClick(
        adapter: BaseQuickAdapter<MenuItem, *>,
        view: View,
        position: Int
    ) {
        when (kind) {
            0 -> {
                val targetId = activity.tabAdapter.items[position].id
                val targetPosition = activity.menuAdapter.items.indexOfFirst { item ->
                    item.isHeader && item.id == targetId
                }
                activity.binding.recyclerView.smoothScrollToPosition(targetPosition)
            }
            1 -> {
                val item = activity.menuAdapter.items[position]
                if (!activity.menuAdapter.editMode) {
                    item.start(activity)
                } else {
                    if (!item.isHeader && !item.isPlaceholder) {
                        val data = activity.editAdapter.items
                        // With 7 items already in the edit list, the tap only shows a toast and
                        // nothing is added.
                        if (data.size >= 7) {
                            com.bumptech.glide.AppContext.toast("最多只能添加7个")

                        } else {
                            if (item.canAdd) {
                                item.canAdd = false
                                activity.menuAdapter.notifyItemChanged(position)
                                activity.editAdapter.add(item)
                            }
                        }
                    }

                }
            }
            else -> {
                // The id is read before removeAt, because removeAt shifts later positions.
                val targetItemId = activity.editAdapter.items[position].id
                activity.editAdapter.removeAt(position)
                val i = activity.menuAdapter.items.indexOfFirst { item -> item.id == targetItemId }
                activity.menuAdapter.items.firstOrNull { item -> item.id == targetItemId }?.apply {
                    canAdd = true
                    activity.menuAdapter.notifyItemChanged(i)
                }
            }
        }
    }
}
