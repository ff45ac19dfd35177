/*
 * Receives WeChat SDK callbacks through the IWXAPI built by UiActionLambda. onCreate and
 * onNewIntent pass the intent to handleIntent, which calls onReq or onResp with this activity as
 * the handler. On a successful auth response, the code is put into an access-token URL and a
 * background request through AppHelper hands its result to CallbackDispatcher. Every response ends
 * with finish().
 */
package com.talvalia.serve.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.CallbackDispatcher
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.AppContext
import com.talvalia.lib.base.BaseApp
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import app.coroutine.loadUserLambda
import app.ui.factory.UiActionLambda

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private val api by lazy { UiActionLambda(this, 28).invoke() as IWXAPI }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent calls return it and not the launch intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        // Codes other than the three below show no toast but still reach finish().
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                AppContext.toast("微信授权成功")
                val authcode = (baseResp as SendAuth.Resp).code
                // Exchanges the authorization code for an access token
                val token_url = (System.getProperty("serve.wechat.url", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid=YOUR_WX_APP_ID"
                        + "&secret=YOUR_WX_APP_SECRET&code=" + authcode + "&grant_type=authorization_code")

                // The request is started but not awaited, so finish() below can run while it is
                // still pending.
                AppHelper.request(BaseApp) { loadUserLambda(token_url) }.setOnNext(CallbackDispatcher(this, 18))
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> AppContext.toast("微信授权失败")
            BaseResp.ErrCode.ERR_USER_CANCEL -> AppContext.toast("微信授权失败")
        }
        finish()
    }
}
