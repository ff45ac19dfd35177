package app.ui.dialog

import android.content.Context
import androidx.camera.camera2.interop.PopupPickListener
import com.lxj.xpopup.core.PopupInfo
import com.talvalia.serve.ui.window.SelectPopupView

/**
 * Picker dialogs built on `SelectPopupView`.
 */
object SelectionDialogs {

    fun showSelect(
        context: Context,
        selectionList: List<Any?>,
        selected: String?,
        map: (Any?) -> String,
        title: String,
        onSelect: (Any?) -> Unit,
    ) {
        // -1 when no mapped label equals selected, for example when selected is null, since map
        // returns non-null labels.
        val index0 = selectionList.indexOfFirst { map(it) == selected }
        val items = selectionList.map {
            map(it)
        }.toTypedArray()

        val popup = SelectPopupView(context)
        popup.title = title
        popup.list = items
        popup.iconList = null
        popup.index0 = index0
        // PopupPickListener gets the original items, not the mapped labels.
        popup.onSelect = PopupPickListener(onSelect, selectionList)
        val config = PopupInfo()
        // Each call builds a new popup, which closes once an item is picked.
        config.autoDismiss = true
        config.anchorView = null
        config.hasShadowBg = false
        popup.config = config
        popup.show()
    }
}
