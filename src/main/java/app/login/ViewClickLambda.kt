/*
 * A shared click handler that ignores the clicked view and starts a WeChat login request.
 */
package app.login

import android.view.View
import app.account.WeChatHelper

object ViewClickLambda : Function1<View, Unit> {
    override fun invoke(p1: View) {
        WeChatHelper.requestLogin()
    }
}
