/*
 * Handles the answer to the bind-phone check for a WeChat login. A number that already has an
 * openid gets a toast. An existing account without one is bound to WeChat. An unknown number is
 * registered through nested callbacks: download the avatar, upload it, then register with the
 * returned URL. The WeChat profile is read from LiveDataHub.loadingLiveData when needed, so it
 * must be set first.
 */
package app.login

import app.account.LiveDataHub
import app.apicache.SuccessResult
import app.download.DownloadUtils
import app.network.ApiClient
import app.platform.textString
import app.upload.MultipartBuilder
import com.blankj.utilcode.util.AppHelper
import com.blankj.utilcode.util.Shortcuts
import com.bumptech.glide.AppContext
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.entity.User
import com.talvalia.serve.entity.WeChatUserInfo
import com.talvalia.serve.ui.login.BindPhoneActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File

class CheckBindPhoneLambda(
    private val activity: BindPhoneActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loadResult = AppHelper.request(activity) { checkBindPhoneCoroutine(activity) }.loadResult()

        // Any non-success result ends the flow silently.
        val success = loadResult as? SuccessResult ?: return

        val user = success.data as User?

        if (user?.openid.isNullOrEmpty().not()) {
            AppContext.toast("该手机号已绑定微信")
            return
        }

        if (user?.id != null) {
            val weChatUserInfo: WeChatUserInfo? = LiveDataHub.loadingLiveData.value
            // The callback is given 0 here and 5 after registration.
            AppHelper.request(activity) { bindWeChatCoroutine(weChatUserInfo, activity) }.setOnNext(BindPhoneCallback(activity, 0))
            return
        }

        val weChatUserInfo: WeChatUserInfo? = LiveDataHub.loadingLiveData.value
        val params = HashMap<String, String>()
        // Without a profile or an avatar URL, nothing is registered and the screen gets no
        // response.
        if (weChatUserInfo != null) {
            val url = weChatUserInfo.headimgurl
            if (url != null) {
                val fileUrl = url.replace("\\/", "/")
                DownloadUtils.download(fileUrl, activity.lifecycle, onNext = { file: File ->
                    // The downloaded avatar is renamed to the fixed upload name
                    if (file.exists()) {
                        if (!Shortcuts.isBlank("weChat.png") && !"weChat.png".equals(file.name)) {
                            val newFile = File("${file.parent}${File.separator}${"weChat.png"}")
                            // An existing weChat.png is never overwritten, so the upload then
                            // sends that older file.
                            if (!newFile.exists()) {
                                file.renameTo(newFile)
                            }
                        }
                    }

                    AppHelper.request(activity) {
                        val fileName = "weChat.png"
                        // Built from the folder and the fixed name, so this reads weChat.png
                        // whether or not the rename ran.
                        val entity = MultipartBuilder.fromFile(File(file.parent, fileName))
                        ApiClient.service.uploadFile(entity)
                    }.setOnNext { result ->
                        val response = result as FileEntity?
                        params["account"] = activity.binding.phone.textString()
                        params["code"] = activity.binding.code.textString()
                        // A null upload response gives an empty avatar instead of stopping
                        // registration.
                        params["avatar"] = response?.url ?: ""
                        params["openid"] = weChatUserInfo.openid ?: ""
                        params["registerType"] = "0"
                        params["nickName"] = weChatUserInfo.nickname ?: ""

                        AppHelper.request(activity) {
                            ApiClient.service.register(params)
                        }.setOnNext(BindPhoneCallback(activity, 5))
                    }

                })
            }
        }
    }

}
