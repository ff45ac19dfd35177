/*
 * Any broadcast delivered to either receiver calls registerApp with WeChatHelper.APP_ID, whatever
 * the intent's action or extras. The subclass adds no behavior.
 */
package com.talvalia.serve.global

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.account.WeChatHelper

/**
 * Registers the app with WeChat again whenever WeChat asks its apps to refresh
 * (ACTION_REFRESH_WXAPP). WeChatHelper uses this one from Android 8.0 on.
 */
open class LoginHelpRegisterWeChat1 : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        WeChatHelper.api.registerApp(WeChatHelper.APP_ID)
    }
}

/** The same receiver, registered the pre-8.0 way. */
class LoginHelpRegisterWeChat2 : LoginHelpRegisterWeChat1()
