/*
 * Generic API response wrapper whose isSuccess treats code 200 as success and, for session-expiry
 * codes, logs the user out and shows a dialog whose OK button relaunches the app.
 */
package com.talvalia.serve.entity

import app.account.AppCache
import app.result.ApiResult

import com.blankj.utilcode.util.AppHelper
import com.kongzue.dialogx.dialogs.MessageDialog

class BaseData<T> : ApiResult {
    private var code = 0
    private var msg: String? = null
    private var data: T? = null

    fun code(): String = "" + code

    override fun data(): T? = data

    override fun message(): String? = msg

    override fun isSuccess(): Boolean {
        when {
            code == 200 -> return true
            // && binds tighter than ||, so 401 always logs out, while 600 does so only when logged
            // in; both cases still return false.
            code == 401 || code == 600 && AppCache.isLogin -> {
                AppCache.logout()
                MessageDialog.show("提示", "您的令牌已经失效, 请重新登录", "确认")
                    .setOkButton { _, _ ->
                        AppHelper.relaunchApp()
                        false
                    }
            }
        }
        return false
    }


}
