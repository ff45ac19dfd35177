package app.user.callbacks

import android.view.View
import app.account.AppCache
import app.account.FileUploadHelper
import app.account.WeChatHelper
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.AppContext
import com.talvalia.serve.entity.DialogClickHandler
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * 通用操作点击处理
 * 0: 点击审核中，提示耐心等待
 * 1: 退出登录，清除登录状态
 * 2: 修改成功，刷新用户信息
 * 3: 点击退出登录，弹出确认框
 * 4: 修改成功，刷新用户信息
 * 5: 微信登录
 * 6: 上传成功，显示上传成功提示
 * 7: 解绑成功，刷新用户信息
 * 8: 绑定成功，刷新用户信息
 */
class ActionClickHandler(private val kind: Int) : (Any?) -> Unit {

    /**
     * These shared instances hold only their kind, so one object of each can serve every caller.
     */
    companion object {
        /** 点击审核中，提示耐心等待 */
        val reviewingToast = ActionClickHandler(0)

        /** 退出登录，清除登录状态 */
        val clearCacheAction = ActionClickHandler(1)

        /** 修改成功，刷新用户信息 */
        val modifyInfoSuccess = ActionClickHandler(2)

        /** 点击退出登录，弹出确认框 */
        val logoutConfirmDialog = ActionClickHandler(3)

        /** 修改成功，刷新用户信息 */
        val modifyPasswordSuccess = ActionClickHandler(4)

        /** 微信登录 */
        val wechatLogin = ActionClickHandler(5)

        /** 上传成功 */
        val uploadSuccessToast = ActionClickHandler(6)

        /** 解绑成功，刷新用户信息 */
        val unbindSuccessToast = ActionClickHandler(7)

        /** 绑定成功，刷新用户信息 */
        val bindSuccessToast = ActionClickHandler(8)
    }

    /**
     * Kinds 0, 3 and 5 come from clicks and need a non-null View. The rest are result callbacks
     * and pass the argument through unchecked.
     */
    override operator fun invoke(param: Any?) {
        when (kind) {
            0 -> { // reviewingToast
                onClick(param as View)
            }
            1 -> { // clearCacheAction
                handleResult(param)
            }
            2 -> { // modifyInfoSuccess
                handleResult(param)
            }
            3 -> { // logoutConfirmDialog
                onClick(param as View)
            }
            4 -> { // modifyPasswordSuccess
                handleResult(param)
            }
            5 -> { // wechatLogin
                onClick(param as View)
            }
            6 -> { // uploadSuccessToast
                handleResult(param)
            }
            7 -> { // unbindSuccessToast
                handleResult(param)
            }
            else -> { // bindSuccessToast
                handleResult(param)
            }
        }
    }

    fun onClick(param: Any?) {
        param as View
        // Any kind other than 0 and 3 falls to the WeChat login branch.
        when (kind) {
            0 -> { // reviewingToast
                AppContext.toast("正在审核中，请耐心等待...")
            }
            3 -> { // logoutConfirmDialog
                // The confirm buttons are handled by DialogClickHandler kind 6, not by this class.
                MessageDialog.show("提示", "是否退出登录", "确定", "取消").setOkButtonClickListener(DialogClickHandler(6))
            }
            else -> { // wechatLogin
                WeChatHelper.requestLogin()
            }
        }
    }

    fun handleResult(param: Any?) {
        when (kind) {
            1 -> { // clearCacheAction
                // The cached login state is cleared before the call that follows.
                AppCache.logout()
                AppHelper.relaunchApp()
            }
            2 -> { // modifyInfoSuccess
                AppContext.toast("修改成功")
                // Modify kinds 2 and 4 do the same thing: a toast, then a reload of the user so
                // the screen shows the new data.
                FileUploadHelper.refreshUser()
            }
            4 -> { // modifyPasswordSuccess
                AppContext.toast("修改成功")
                FileUploadHelper.refreshUser()
            }
            6 -> { // uploadSuccessToast
                // The only result here that does not reload the user.
                AppContext.toast("上传成功")
            }
            7 -> { // unbindSuccessToast
                AppContext.toast("解绑成功")
                FileUploadHelper.refreshUser()
            }
            else -> { // bindSuccessToast
                // Covers kind 8 and any kind not listed above that reaches this method.
                AppContext.toast("绑定成功")
                FileUploadHelper.refreshUser()
            }
        }
    }
}
