/*
 * Drives the identity-certification screen through one class whose integer action picks the step,
 * chaining steps by passing new instances as callbacks. Actions 0 to 2 pick a picture, toggle the
 * agreement checkbox or clear the photo. Any other click validates the form and uploads the photo,
 * continuing to action 5, which submits the form and continues to action 4. Action 4 shows
 * success, refreshes the user and, after 500 ms, runs action 3 to finish the activity.
 */
package app.user.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.account.FileUploadHelper
import app.apicache.DialogStyle
import app.ui.util.DelayedBlock
import app.ui.util.hide
import app.ui.util.show
import com.blankj.utilcode.util.AppHelper
import com.blankj.utilcode.util.RegexCheck
import com.bumptech.glide.AppContext
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.ui.user.SystemCertifyActivity
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.dialogs.TipDialog
import imageloader.MediaPickerConfig
import pictureselector.PictureHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CertifyClickHandler2(
    private val activity: SystemCertifyActivity,
    private val action: Int
) : (Any?) -> Unit {

    fun onClick(v: View) {
        when (action) {
            0 -> {
                PictureHelper.openPictureSelector(activity, MediaPickerConfig(1, 1, 1))
            }
            1 -> {
                with(activity.binding) {
                    checkbox.isSelected = !checkbox.isSelected
                }
            }
            2 -> {
                with(activity.binding) {
                    placeholderGroup.show()
                    photo.setImageResource(0)
                    reUpload.hide()
                    activity.imagePath = null
                }
            }
            else -> {
                // 校验表单后上传手持证件照片
                val realName = activity.binding.name
                val idCard = activity.binding.idCard
                // Checks run in order and only the first failure is shown; for example, a blank
                // name toasts its hint and nothing else is checked.
                when {
                    realName.isContentEmpty() -> AppContext.toast(realName.hint)
                    !RegexCheck.matches("^[\\u4e00-\\u9fa5]+$", realName.content) -> AppContext.toast("姓名只能输入中文")
                    idCard.isContentEmpty() -> AppContext.toast(idCard.hint)
                    // The ID number passes if it fits either a 15-character pattern or an
                    // 18-character pattern, and the 18-character one allows a final X or x.
                    !RegexCheck.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}\$", idCard.content) &&
                            !RegexCheck.matches("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])\$", idCard.content) ->
                        AppContext.toast("请输入正确的身份证号码")
                    else -> {
                        val path = activity.imagePath
                        if (path == null) {
                            AppContext.toast("请上传手持证件照片")
                        } else if (!activity.binding.checkbox.isSelected) {
                            AppContext.toast("请先阅读并同意协议")
                        } else {
                            val request = AppHelper.request(activity, UploadFileTask(path))
                            request.setDialogStyle(DialogStyle.SHOW)
                            // The upload's result is handed to a new instance with action 5, which
                            // sends the certification request.
                            request.setOnNext(CertifyClickHandler2(activity, 5))
                        }
                    }
                }
            }
        }
    }

    override fun invoke(o: Any?) {
        when (action) {
            // Actions 0 to 2 arrive as view clicks, so the argument is cast to View.
            0, 1, 2 -> onClick(o as View)
            3 -> activity.finish()
            4 -> {
                // 提示已上传，刷新账户后延迟关闭页面
                TipDialog.show("已上传", WaitDialog.TYPE.SUCCESS)
                FileUploadHelper.refreshUser()
                // Launched in the activity's lifecycleScope on the main thread, so the delayed
                // finish is cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = DelayedBlock(500L, CertifyClickHandler2(activity, 3))
                )
            }
            5 -> {
                // A null result still submits, with an empty card photo URL.
                val entity = o as FileEntity?
                AppHelper.request(activity, SubmitCertifyTask(activity, entity)).setOnNext(CertifyClickHandler2(activity, 4))
            }
            else -> onClick(o as View)
        }
    }
}
