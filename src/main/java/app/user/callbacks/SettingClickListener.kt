/*
 * Handles taps on the settings screen, with the integer action chosen at construction deciding the
 * target. Action 0 opens notification settings, and actions 1 and 2 open the shared web page with
 * the agreement or privacy page. Any other value asks for account-deletion confirmation before
 * handing off to SettingActionListener.
 */
package app.user.callbacks

import android.content.Intent
import android.view.View
import app.msg.ui.DialogConfirmListener
import com.talvalia.serve.ui.user.NotifySettingActivity
import com.talvalia.serve.ui.user.SettingActivity
import com.talvalia.serve.ui.web.CommonWebActivity
import com.kongzue.dialogx.dialogs.MessageDialog

class SettingClickListener(
    private val activity: SettingActivity,
    private val action: Int
) : (View) -> Unit {

    fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        NotifySettingActivity::class.java
                    )
                )
            }
            1 -> {
                val bundle = Intent(activity, CommonWebActivity::class.java).also {
                    it.putExtra("title", "用户服务协议")
                    // The base URL is read from the serve.api.url system property on each click,
                    // falling back to the built-in default when unset, and the page path is
                    // appended.
                    it.putExtra("url", System.getProperty("serve.api.url", "http://portal.example:11110") + "/userAgreement.html")
                }
                activity.startActivity(bundle)
            }
            2 -> {
                val bundle = Intent(activity, CommonWebActivity::class.java).also {
                    it.putExtra("title", "隐私政策")
                    it.putExtra("url", System.getProperty("serve.api.url", "http://portal.example:11110") + "/userPrivacy.html")
                }
                activity.startActivity(bundle)
            }
            else -> {
                // 注销账户前弹出确认框
                val listener1 = SettingActionListener(activity, 1)
                // Only the OK button gets a listener, which wraps SettingActionListener with
                // action 1.
                MessageDialog.show(
                    "提示",
                    "您确定要注销账户吗？\n注销账户将会导致以下后果：\n\n" +
                            "\t1.\t您的个人数据和账户信息将被永久删除，无法恢复。\n" +
                            "\t2.\t您将无法再访问或使用与此账户相关的服务。\n" +
                            "\t3.\t所有未完成的订单、余额或权益（如会员资格）将会被清除。\n\n" +
                            "注意：此操作不可撤销！\n\n如果您仍需注销，请确认后继续。",
                    "确定",
                    "取消"
                ).setOkButtonClickListener(DialogConfirmListener(listener1, 2))
            }
        }
    }

    /**
     * invoke lets the listener be passed where a (View) -> Unit function is expected.
     */
    override fun invoke(v: View) {
        onClick(v)
    }

}
