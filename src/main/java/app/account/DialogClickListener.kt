/*
 * The action number picks the screen to open. Actions 0 and 1 open CertifyActivity and dismiss the
 * dialog, and any other value opens LoginActivity.
 */
package app.account

import android.content.Context
import android.content.Intent
import android.view.View
import com.talvalia.serve.ui.login.LoginActivity
import com.talvalia.serve.ui.user.CertifyActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

class DialogClickListener(val context: Context, val action: Int) : OnDialogButtonClickListener<MessageDialog> {

    override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
        val dialog = baseDialog
        when (action) {
            0 -> {
                context.startActivity(Intent(context, CertifyActivity::class.java))
                // The dialog must be non-null here, because the `!!` throws otherwise. This branch
                // returns true after dismissing.
                dialog!!.dismiss()
                return true
            }

            1 -> {
                context.startActivity(Intent(context, CertifyActivity::class.java))
                dialog!!.dismiss() // 关闭对话框
                return true
            }
            else -> {
                context.startActivity(Intent(context, LoginActivity::class.java))
                // This branch makes no dismiss call, so the false return is all the dialog gets
                // back.
                return false
            }
        }
    }
}
