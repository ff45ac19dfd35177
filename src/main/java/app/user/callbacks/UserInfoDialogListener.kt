/*
 * Connects the nickname dialog's OK button to a request bound to UserInfoActivity.
 */
package app.user.callbacks

import android.view.View
import com.blankj.utilcode.util.AppHelper
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener
import com.talvalia.serve.ui.user.UserInfoActivity

/**
 * OK button of the nickname dialog: the typed text is sent as the new nickname, and returning
 * false lets the dialog close.
 */
class UserInfoDialogListener(val activity: UserInfoActivity) : OnInputDialogButtonClickListener<InputDialog> {
    override fun onClick(dialog: InputDialog?, v: View?, inputStr: String?): Boolean {
        // A null input is sent as an empty nickname; the dialog closes without waiting for the
        // reply, which goes to ActionClickHandler.modifyPasswordSuccess.
        AppHelper.request(activity) { updateNickname(inputStr ?: "") }.setOnNext(ActionClickHandler.modifyPasswordSuccess)
        return false
    }
}
