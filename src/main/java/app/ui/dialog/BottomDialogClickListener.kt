package app.ui.dialog

import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog

class BottomDialogClickListener(
    private val dialog: BottomDialog,
    private val onClick: () -> Any?,
    private val kind: Int,
) : (View) -> Unit {
    /**
     * Whatever kind is given, N is called on the dialog before onClick runs.
     */
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                dialog.N()
                onClick.invoke()
            }
            else -> {
                dialog.N()
                onClick.invoke()
            }
        }
    }
}
