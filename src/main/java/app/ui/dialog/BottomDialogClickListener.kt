/*
 * Wraps a BottomDialog and a no-argument action as a (View) -> Unit click callback that dismisses
 * the dialog and then runs the action, ignoring the action's return value.
 */
package app.ui.dialog

import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog

class BottomDialogClickListener(
    private val dialog: BottomDialog,
    private val onClick: () -> Any?,
    private val kind: Int,
) : (View) -> Unit {
    /**
     * Whatever kind is given, the dialog is dismissed before onClick runs.
     */
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                onClick.invoke()
            }
            else -> {
                dialog.dismiss()
                onClick.invoke()
            }
        }
    }
}
