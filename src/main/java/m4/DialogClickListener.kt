/*
 * Handles a click on an input dialog button, with the behaviour chosen by the action code given at
 * construction. Actions 0 and 1 read a listener from the dialog (L or M). A UserInfoDialogListener
 * sends the typed text through AppHelper as an UpdateNicknameSuspend request; another listener may
 * take the click, and otherwise the holder's default click handling runs. Action 2 runs the same
 * first steps and then the default handling, and any other code goes straight to the default.
 */
package m4

import android.view.View
import app.user.callbacks.ActionClickHandler
import app.user.callbacks.UpdateNicknameSuspend
import app.user.callbacks.UserInfoDialogListener
import com.blankj.utilcode.util.AppHelper
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.m_2

class DialogClickListener(
    val dialogHolder: InputDialogController,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val editText = dialogHolder.inputEditText
                val dialog = dialogHolder.dialog
                if (editText != null) dialog.u(editText, false)
                dialog.t(view)
                // If this listener is neither of the two checked types, the click is dropped and
                // no default handling runs.
                val listener = dialog.L
                if (listener != null) {
                    if (listener is UserInfoDialogListener) {
                        // With no edit text, the request carries empty text instead of failing.
                        val text = if (editText != null) editText.text.toString() else ""
                        val userInfoListener = dialog.L as UserInfoDialogListener
                        val ownerDialog = dialog.C
                        // Needs dialog.C to be an InputDialog here; any other type makes the cast
                        // throw ClassCastException.
                        val inputDialog: MessageDialog = ownerDialog as InputDialog
                        val activity = userInfoListener.activity
                        AppHelper.request(activity, UpdateNicknameSuspend(text, null)).setOnNext(ActionClickHandler.modifyPasswordSuccess)
                        inputDialog.N()
                    } else if (listener is m_2) {
                        // A false result from a leads to the holder's default click handling; a
                        // true result skips it.
                        if (!listener.a(dialog.C, view)) {
                            dialogHolder.handleDefaultClick(view)
                        }
                    }
                } else {
                    // With no listener set, the click falls back to the holder's default handling.
                    dialogHolder.handleDefaultClick(view)
                }
            }
            1 -> {
                val editText = dialogHolder.inputEditText
                val dialog = dialogHolder.dialog
                if (editText != null) dialog.u(editText, false)
                dialog.t(view)
                // Same flow as action 0, but with the M listener.
                val listener = dialog.M
                if (listener != null) {
                    if (listener is UserInfoDialogListener) {
                        val text = if (editText != null) editText.text.toString() else ""
                        val userInfoListener = dialog.M as UserInfoDialogListener
                        val ownerDialog = dialog.C
                        val inputDialog: MessageDialog = ownerDialog as InputDialog
                        val activity = userInfoListener.activity
                        AppHelper.request(activity, UpdateNicknameSuspend(text, null)).setOnNext(ActionClickHandler.modifyPasswordSuccess)
                        inputDialog.N()
                    } else {
                        // Unlike action 0, any listener that is not a UserInfoDialogListener is
                        // offered the click without a type check.
                        if (!listener.a(dialog.C, view)) {
                            dialogHolder.handleDefaultClick(view)
                        }
                    }
                } else {
                    dialogHolder.handleDefaultClick(view)
                }
            }
            // Action 2 never consults a listener.
            2 -> {
                val editText = dialogHolder.inputEditText
                val dialog: BaseDialog = dialogHolder.dialog
                if (editText != null) dialog.u(editText, false)
                dialog.t(view)
                dialogHolder.handleDefaultClick(view)
            }
            else -> dialogHolder.handleDefaultClick(view)
        }
    }
}
