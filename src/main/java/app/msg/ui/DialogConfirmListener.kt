/*
 * Builds the OK-button handler for a message dialog and picks its action by type: 0 marks every
 * message read and then refreshes the message screen, 1 closes the password reset screen, and any
 * other type runs target as a callback.
 */
package app.msg.ui

import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.ui.msg.MessageActivity
import com.talvalia.serve.ui.user.ForgetPasswordActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

fun DialogConfirmListener(target: Any, type: Int): OnDialogButtonClickListener<MessageDialog> =
    OnDialogButtonClickListener<MessageDialog> { dialog, _ ->
        when (type) {
            0 -> {
                // target must match type, or the cast throws ClassCastException when the button is
                // pressed.
                val activity = target as MessageActivity
                AppHelper.request(activity) { markAllReadCoroutine() }.setOnNext(messageListCallback(activity, 0))
            }

            1 -> {
                val activity = target as ForgetPasswordActivity
                activity.finish()
            }

            else -> {
                val callback = target as Function0<*>
                callback()
                // Only the callback branch dismisses the dialog itself.
                dialog.dismiss()
            }
        }
        false
    }
