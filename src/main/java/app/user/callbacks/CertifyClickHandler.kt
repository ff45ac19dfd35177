package app.user.callbacks

import android.content.Intent
import android.view.View
import app.ui.util.expandClickArea
import com.talvalia.serve.entity.User
import com.talvalia.serve.ui.user.CertifyActivity
import com.talvalia.serve.ui.user.SystemCertifyActivity
import com.talvalia.serve.ui.user.SystemCertifyDetailsActivity

/**
 * 认证页面点击处理
 * 0: 跳转到认证
 * 1: 跳转到认证详情
 * 2: 跳转到认证
 * 3: 根据用户认证状态设置按钮文本和点击事件
 */
class CertifyClickHandler(val activity: CertifyActivity, private val kind: Int) : (Any?) -> Unit {

    /**
     * Kinds 0 to 2 are click handlers and need a non-null View. Any other kind treats the argument
     * as a User.
     */
    override operator fun invoke(param: Any?) {
        when (kind) {
            0 -> { // 跳转到认证
                onClick(param as View)
            }
            1 -> { // 跳转到认证详情
                onClick(param as View)
            }
            2 -> { // 跳转到认证
                onClick(param as View)
            }
            else -> { // 用户信息
                // A null user returns with the button left as it was.
                val user = param as User? ?: return
                // Values other than 0 to 3 leave the button text and click handler unchanged.
                when (user.isAuthentication) {
                    0 -> {
                        activity.binding.systemCertify.content = "去认证"
                        // Unverified users open the verification form.
                        activity.binding.systemCertify.expandClickArea(0, CertifyClickHandler(activity, 0))
                    }
                    1 -> {
                        activity.binding.systemCertify.content = "待审核"
                        // While under review, a click only shows a toast. The shared handler is
                        // reused.
                        activity.binding.systemCertify.expandClickArea(0, ActionClickHandler.reviewingToast)
                    }
                    2 -> {
                        activity.binding.systemCertify.content = "已认证"
                        // Verified users open the details page instead of the form.
                        activity.binding.systemCertify.expandClickArea(0, CertifyClickHandler(activity, 1))
                    }
                    3 -> {
                        activity.binding.systemCertify.content = "不通过"
                        // A rejected user goes back to the verification form, the same screen kind
                        // 0 opens.
                        activity.binding.systemCertify.expandClickArea(0, CertifyClickHandler(activity, 2))
                    }
                }
            }
        }
    }

    fun onClick(param: Any?) {
        // The cast makes this fail on a null or non-View argument.
        param as View
        when (kind) {
            0 -> { // 跳转到认证
                activity.startActivity(Intent(activity, SystemCertifyActivity::class.java))
            }
            1 -> { // 跳转到认证详情
                activity.startActivity(Intent(activity, SystemCertifyDetailsActivity::class.java))
            }
            else -> { // 跳转到认证
                // Covers kind 2 and any kind not listed above.
                activity.startActivity(Intent(activity, SystemCertifyActivity::class.java))
            }
        }
    }
}
