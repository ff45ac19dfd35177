/*
 * Sets up the WeChat SDK client lazily, on first use of api, after first registering a receiver
 * for the WeChat refresh broadcast. The client then starts a login that asks for user-info access.
 */
package app.account

import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import com.talvalia.lib.base.BaseApp
import com.talvalia.serve.global.LoginHelpRegisterWeChat1
import com.talvalia.serve.global.LoginHelpRegisterWeChat2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatHelper {
    val api: IWXAPI by lazy {
        val receiver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LoginHelpRegisterWeChat1()
        } else {
            LoginHelpRegisterWeChat2()
        }

        val filter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        // From Android O on, the receiver is registered through ContextCompat and marked exported,
        // so broadcasts from the WeChat app can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver(BaseApp.app, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        } else {
            BaseApp.app.registerReceiver(receiver, filter)
        }
        // 【微信开放平台】申请APPID
        WXAPIFactory.createWXAPI(BaseApp.app, APP_ID, true)
    }

    const val APP_ID = "YOUR_WECHAT_APP_ID"

    fun requestLogin() {
        // Reading api here runs the lazy setup, so the receiver is registered only once, on the
        // first call.
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "wx_getAuthorization"
            }
            api.sendReq(req)
        } else {
            com.bumptech.glide.AppContext.toast("未安装微信")
        }
    }
}
