/*
 * Runs the base-info screen as a chain of requests, where each step hands a new instance with the
 * next mode to setOnNext. Submitting checks that a media item is selected and that the nickname is
 * not empty, then uploads the file. Mode 3 receives the uploaded FileEntity and starts the avatar
 * request, whose result goes to mode 2. Mode 2 sends the nickname request, and its result goes to
 * mode 1, which opens the next screen. A failed check shows a toast and the chain stops there.
 */
package app.login

import app.account.AppCache
import android.content.Intent
import android.view.View
import com.talvalia.serve.databinding.ActivitySetBaseInfoBinding
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.ui.MainActivity
import com.talvalia.serve.ui.login.SetBaseInfoActivity
import com.talvalia.serve.ui.login.SetPasswordActivity
import imageloader.MediaPickerConfig
import java.io.File
import app.network.ApiService
import app.platform.textString
import pictureselector.PictureHelper
import app.upload.MultipartBuilder

/**
 * SetBaseInfoActivity 的点击与请求回调，按 mode 分派：
 * - 0：打开图片选择器选择头像
 * - 1：根据用户是否已设置密码跳转页面
 * - 2：发起下一步请求，完成后交给 mode 1
 * - 3：头像上传完成后继续请求，完成后交给 mode 2
 * - 其他：提交（先校验并上传头像）
 */
class SetBaseInfoAction(
    val activity: SetBaseInfoActivity,
    val mode: Int,
) : (Any?) -> Unit {

    override operator fun invoke(p1: Any?) {
        when (mode) {
            // Mode 0 reaches the picker branch of onClick, and any mode outside 0 to 3 reaches the
            // submit branch.
            0 -> onClick(p1 as View)
            // Inside continueFlow, mode 1 navigates and mode 2 sends the nickname request.
            1, 2 -> continueFlow()
            3 -> {
                val entity = p1 as FileEntity
                // The upload result must be a FileEntity or the cast throws. The entity is then
                // passed on to avatarUploadCoroutine.
                com.blankj.utilcode.util.AppHelper.request(activity) { avatarUploadCoroutine(entity) }
                    .setOnNext(SetBaseInfoAction(activity, 2))
            }
            else -> onClick(p1 as View)
        }
    }

    private fun onClick(v: View) {
        when (mode) {
            0 -> {
                val config = MediaPickerConfig(1, 1, 1, true)
                PictureHelper.openPictureSelector(activity, config)
            }
            else -> {
                val userAvatar = activity.selectedMedia
                if (userAvatar == null) {
                    com.bumptech.glide.AppContext.toast("请选择头像")
                    return
                }
                // binding is cast to ActivitySetBaseInfoBinding to read the nickname field. An
                // empty string stops submission before any upload.
                val s = (activity.binding as ActivitySetBaseInfoBinding).nickname.textString()
                if (s.isEmpty()) {
                    com.bumptech.glide.AppContext.toast("请输入昵称")
                    return
                }
                // 当用户选择头像和填写昵称，点击提交后，先上传头像
                com.blankj.utilcode.util.AppHelper.request(activity) {
                    // The file at the selected media's availablePath is wrapped as multipart and
                    // uploaded, and the response goes to mode 3.
                    ApiService.endpoints.service.uploadFile(MultipartBuilder.fromFile(File(userAvatar.availablePath)))
                }.setOnNext(SetBaseInfoAction(activity, 3))
            }
        }
    }

    private fun continueFlow() {
        when (mode) {
            1 -> {
                val user = AppCache.user
                // A null cached user counts as having no password, so that user is sent to
                // SetPasswordActivity.
                val target: Class<*> = if (user != null && user.isPassword) {
                    MainActivity::class.java
                } else {
                    SetPasswordActivity::class.java
                }
                val intent = Intent(activity, target)
                activity.startActivity(intent)
                // finish closes this screen, so pressing back from the next screen does not return
                // here.
                activity.finish()
            }
            else -> {
                // setNicknameCoroutine works from the activity's state, and its result is handed
                // to mode 1, which picks the next screen.
                com.blankj.utilcode.util.AppHelper.request(activity) { setNicknameCoroutine(activity) }
                    .setOnNext(SetBaseInfoAction(activity, 1))
            }
        }
    }
}
