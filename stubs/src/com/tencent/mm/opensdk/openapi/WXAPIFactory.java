// Stand-in for the WeChat SDK's WXAPIFactory: plays WeChat, answering a sign-in request through the app's wxapi.WXEntryActivity with an auth code of the device's one WeChat account.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    private static final String EXTRA_CODE = "wx.auth.code";
    private static final String EXTRA_STATE = "wx.auth.state";
    private static final String EXTRA_ERR = "wx.auth.errCode";

    /** The WeChat account signed in on the device: the same person across sign-ins (the backend stand-in's openid follows it); only a test sets another. */
    public static String account = "device";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return appId != null;
            }

            @Override
            public boolean isWXAppInstalled() {
                // Always true here, unlike the WeChat SDK, which reports whether WeChat is
                // installed.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Answers a sign-in at once through the app's WXEntryActivity with an OK code,
                // where the SDK hands it to the WeChat app.
                if (!(req instanceof SendAuth.Req)) return false;
                Intent answer = new Intent()
                        .setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_OK)
                        .putExtra(EXTRA_CODE, "wx-code-" + account)
                        .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
                app.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_CODE)) return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_OK);
                resp.code = intent.getStringExtra(EXTRA_CODE);
                resp.state = intent.getStringExtra(EXTRA_STATE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
