/*
 * invoke ignores p except for kind 3, where p is the User the openid lookup returned. Each kind
 * casts target and data to the type it expects, so a mismatched pair throws ClassCastException.
 */
package app.apicache

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import app.user.callbacks.ActionClickHandler
import app.user.callbacks.WeChatBindSuspend
import com.blankj.utilcode.util.AppHelper
import com.bumptech.glide.AppContext
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.talvalia.serve.entity.ComplaintDetail
import com.talvalia.serve.entity.User
import com.talvalia.serve.entity.WeChatUserInfo
import com.talvalia.serve.ui.search.NewsSearchHistoryActivity
import com.talvalia.serve.ui.user.UserInfoActivity

/**
 * Action picked by kind, on target with data. Kind 4 is the search button of Home's news-menu
 * dialog (target the dialog, data its root view): the dialog closes and news search opens. Kind 2
 * is the audio link of a complaint's detail (data the ComplaintDetail): its recording plays. Kind 3
 * gets the account found by the WeChat openid (target UserInfoActivity, data the WeChatUserInfo):
 * none, and the openid is bound to the signed-in account; one, and binding is refused.
 */
class ActionLambda(private val kind: Int, private val target: Any?, private val data: Any?) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            // The server address comes from the serve.api.url property, with a built-in fallback,
            // and "/api/" plus the audio path is appended. Preparation runs asynchronously; the
            // player starts once prepared and releases itself on completion.
            2 -> MediaPlayer().apply {
                setDataSource(System.getProperty("serve.api.url", "http://portal.example:11110") + "/api/" + (data as ComplaintDetail).audioUrl)
                setOnPreparedListener { it.start() }
                setOnCompletionListener { it.release() }
                prepareAsync()
            }
            // A null user and a user without an id both count as no account. Binding then runs as
            // a request on the activity and shows bindSuccessToast on success; any found account
            // only shows a toast.
            3 -> if ((p as User?)?.id == null) AppHelper.request(target as UserInfoActivity) { WeChatBindSuspend(data as WeChatUserInfo?) }
                .setOnNext(ActionClickHandler.bindSuccessToast) else AppContext.toast("该微信已绑定其他账号")
            4 -> {
                (target as FullScreenDialog).dismiss()
                val context = (data as View).context
                context.startActivity(Intent(context, NewsSearchHistoryActivity::class.java))
            }
        }
    }
}
