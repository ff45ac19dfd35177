package app.account

import android.content.Context
import android.content.Intent
import android.view.View
import com.talvalia.serve.ui.login.LoginActivity
import com.talvalia.serve.ui.user.CertifyActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.m_2

class DialogClickListener(val context: Context, val action: Int) : m_2 {

    override fun a(baseDialog: BaseDialog?, v: View?): Boolean {
        val dialog = baseDialog as MessageDialog?
        when (action) {
            0 -> {
                context.startActivity(Intent(context, CertifyActivity::class.java))
                dialog!!.N()
                return true
            }

            1 -> {
                context.startActivity(Intent(context, CertifyActivity::class.java))
                dialog!!.N() // 关闭对话框
                return true
            }
            else -> {
                context.startActivity(Intent(context, LoginActivity::class.java))
                return false
            }
        }
    }
}
