/*
 * Fetches the menu tree and the user's saved selection, then, only when both requests succeed,
 * fills the activity's tab, full-menu, shortcut and edit adapters. The menu is flattened into
 * headers followed by their children, and the saved selection is matched against that flat list by
 * id.
 */
package app.home.actions

import android.view.View
import app.apicache.DialogStyle
import app.apicache.SuccessResult
import app.network.ApiService
import com.talvalia.serve.entity.MenuItem
import com.talvalia.serve.entity.UpdateMenuItem
import com.talvalia.serve.ui.home.MenuActivity
import kotlin.math.min

suspend fun loadMenuData(activity: MenuActivity) {
    activity.hideLoading()
    val menuResult = com.blankj.utilcode.util.AppHelper.request(activity) {
        loadBannerCoroutine()
    }.apply { setDialogStyle(DialogStyle.HIDE) }.loadResult()
    val configResult = com.blankj.utilcode.util.AppHelper.request(activity) {
        ApiService.endpoints.service.getUserConfig()
    }.apply { setDialogStyle(DialogStyle.HIDE) }.loadResult()
    activity.showLoading()
    if (menuResult is SuccessResult && configResult is SuccessResult) {
        val menuList = (menuResult.data as List<MenuItem>? ?: emptyList()).filter { item ->
            item.title != "娱乐贴吧"
        }
        activity.tabAdapter.submitList(menuList)
        val menuListData = mutableListOf<MenuItem>()
        for (item in menuList) {
            item.isHeader = true
            menuListData.add(item)
            // Each top-level item becomes a header followed by its children, and the same
            // fixed-title filter is applied one level down.
            menuListData.addAll((item.children ?: emptyList()).filter { it.title != "娱乐贴吧" })
        }
        // trailing placeholder entry at the end of the full menu
        menuListData.add(MenuItem(isPlaceholder = true))
        activity.menuAdapter.submitList(menuListData)
        val configList = configResult.data as List<UpdateMenuItem>? ?: emptyList()
        // Saved entries keep their saved order, and config ids with no match in the flat list are
        // dropped.
        val selectList = configList.mapNotNull { config ->
            menuListData.firstOrNull { it.id == config.configId }
        }
        // Example: 7 resolved items show the more button, give the shortcut list the first 5 and
        // give the edit list all 7.
        activity.binding.more.visibility = if (selectList.size > 5) View.VISIBLE else View.GONE
        activity.normalAdapter.submitList(selectList.subList(0, min(5, selectList.size)))
        activity.editAdapter.submitList(selectList)
    }
}
