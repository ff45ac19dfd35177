/*
 * Handles the menu page's button and callback actions, chosen by kind. Kind 1 switches the page
 * into edit mode and rebinds the header's right button to kind 0. Kind 0 saves the edit list's
 * order and, on success, runs kind 3, which posts a signal and restarts the activity. Kind 2
 * restarts the activity directly.
 */
package app.home.actions

import android.view.View
import app.account.LiveDataHub
import app.network.ApiService
import app.ui.util.expandClickArea
import app.ui.util.hide
import app.ui.util.show
import com.talvalia.serve.entity.UpdateMenuItem
import com.talvalia.serve.ui.home.MenuActivity

class MenuClickHandler(
    private val activity: MenuActivity,
    private val kind: Int
): (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                fun onClick(v: View) {
                    com.blankj.utilcode.util.AppHelper.request(activity) {
                        // positions are 1-based in the saved order
                        val list = activity.editAdapter.items.mapIndexed { index, item ->
                            UpdateMenuItem(item.id, item.type, (index + 1).toString())
                        }
                        ApiService.endpoints.service.saveUserConfig(list.toMutableList())
                    }.setOnNext(
                        MenuClickHandler(activity, 3)
                    )
                }
                onClick(v as View)
            }
            1 -> {
                fun onClick(v: View) {
                    activity.binding.normalLayout.hide()
                    activity.binding.editLayout.show()
                    activity.menuAdapter.items.mapIndexedNotNull { index, item ->
                        if (item.canAdd) index else null
                    }
                    // Items already in the edit list are marked not addable in the full menu, so
                    // they cannot be added twice.
                    activity.editAdapter.items.map { item ->
                        activity.menuAdapter.items.firstOrNull { it.id == item.id }?.apply {
                            canAdd = false
                        }
                    }
                    activity.menuAdapter.notifyDataSetChanged()
                    // Edit mode changes how MenuItemClickListener handles taps on the full menu.
                    activity.menuAdapter.editMode = true
                    activity.menuAdapter.notifyDataSetChanged()
                    activity.headerBinding.right.setText("完成")
                    activity.headerBinding.right.expandClickArea(0, MenuClickHandler(activity, 0))
                }
                onClick(v as View)
            }
            2 -> {
                fun onClick(view: View) {
                    // Relaunching with the same intent and finishing reloads the page from
                    // scratch.
                    activity.startActivity(activity.intent)
                    activity.finish()
                }
                onClick(v as View)
            }
            else -> {
                fun onNext() {
                    // A new object is set each time, so observers always see a changed value.
                    LiveDataHub.resultLiveData.value = Any()
                    activity.startActivity(activity.intent)
                    activity.finish()
                }
                onNext()
            }
        }
    }
}
