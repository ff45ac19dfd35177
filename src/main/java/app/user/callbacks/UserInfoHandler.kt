/*
 * Routes several user-info screen events through one callback object whose integer type picks the
 * behavior. Each instance is built with a fixed type, and invoke casts its argument to whatever
 * that type expects. Type 1 fills the screen from a User; types 2, 3, 4, 6 and 7 react to view
 * clicks; types 0 and 5 handle a picked file; any other type binds a WeChat account. Network work
 * runs through AppHelper.request with a suspend block, and the success handler is attached with
 * setOnNext.
 */
package app.user.callbacks

import android.content.Intent
import android.view.View
import app.account.AppCache
import app.apicache.ActionLambda
import app.network.ApiService
import app.permission.PermissionRequest
import app.ui.util.hide
import app.ui.util.show
import com.talvalia.serve.R
import com.talvalia.serve.databinding.ActivityUserInfoBinding
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.entity.User
import com.talvalia.serve.entity.WeChatUserInfo
import com.talvalia.serve.ui.login.SetPasswordActivity
import com.talvalia.serve.ui.user.ChangePasswordActivity
import com.talvalia.serve.ui.user.UserInfoActivity
import com.kongzue.dialogx.dialogs.InputDialog
import imageloader.MediaPickerConfig
import pictureselector.PictureHelper

/**
 * Implementing a one-argument function type lets an instance be passed wherever an (Any?) -> Unit
 * callback is accepted. A value of the wrong runtime class for the chosen type throws
 * ClassCastException.
 */
class UserInfoHandler(
    val activity: UserInfoActivity,
    val type: Int
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (type) {
            // The nullable cast lets a missing selection still reach onFileSelected, and type 5
            // then sends a null url.
            0, 5 -> onFileSelected(value as FileEntity?)
            1 -> {
                val user = value as User
                val avatar = activity.binding.avatar
                // The avatar URL joins a base address from the serve.api.url system property (with
                // a built-in fallback), the /api/ path, and the user's avatar path.
                avatar.loadImage(
                    System.getProperty("serve.api.url", "http://api.example:11110") + "/api/" + user.avatar,
                    R.drawable.ic_default_avatar,
                    R.drawable.ic_default_avatar
                )
                activity.binding.id_2.setText(user.id)
                val phone = activity.binding.phone
                // Mask the middle digits of an 11-digit phone number
                var account = user.account ?: ""
                // Only exactly 11 characters are masked, keeping the first three and last four:
                // 12345678901 becomes 123****8901. Any other length, including the empty fallback
                // for a null account, is shown as is.
                if (account.length == 11) {
                    account = account.substring(0, 3) + "****" + account.substring(7)
                }
                phone.setText(account)
                // The label follows the user's isPassword flag; onClick type 3 makes the same
                // choice from AppCache.user.
                activity.binding.password.setText(if (!user.isPassword) "去设置" else "已设置")
                activity.binding.nickname.setText(user.nickName)
                // A non-empty openid counts as bound: the arrow is hidden and the row is disabled
                // so it cannot start binding again. The side padding differs between the two
                // states (38 versus 62 through mmToPx).
                if (!user.openid.isNullOrEmpty()) {
                    activity.binding.wechat.setText("已绑定")
                    val wechatArray = activity.binding.wechatArray
                    wechatArray.hide()
                    activity.binding.wechatGroup.setEnabled(false)
                    val wechat = activity.binding.wechat
                    wechat.setPadding(
                        com.bumptech.glide.CommonUtils.mmToPx(38),
                        wechat.paddingTop,
                        com.bumptech.glide.CommonUtils.mmToPx(38),
                        wechat.paddingBottom
                    )
                } else {
                    activity.binding.wechat.setText("未绑定")
                    val wechatArray = activity.binding.wechatArray
                    wechatArray.show()
                    activity.binding.wechatGroup.setEnabled(true)
                    val wechat = activity.binding.wechat
                    wechat.setPadding(
                        com.bumptech.glide.CommonUtils.mmToPx(62),
                        wechat.paddingTop,
                        com.bumptech.glide.CommonUtils.mmToPx(62),
                        wechat.paddingBottom
                    )
                }
            }
            // These types cast to View, although onClick branches only on type and never reads the
            // view.
            2, 3, 4, 6, 7 -> onClick(value as View)
            else -> {
                val info = value as WeChatUserInfo
                // Sends the WeChat info through WeChatOpenidSuspend, and ActionLambda built with
                // code 3 handles the success.
                com.blankj.utilcode.util.AppHelper.request(activity) { WeChatOpenidSuspend(info) }
                    .setOnNext(ActionLambda(3, activity, info))
            }
        }
    }

    fun onClick(view: View) {
        when (type) {
            2 -> {
                // Confirming the nickname is handled by UserInfoDialogListener.
                InputDialog("请输入昵称", "", "确定", "取消").setCancelable(false)
                    .setOkButton(UserInfoDialogListener(activity)).show()
            }
            3 -> {
                val user = AppCache.user
                // A cached user with a password goes to change it. A missing cached user, or one
                // without a password, goes to set one, with the intent flagged as coming from the
                // user center.
                if (user != null && user.isPassword) {
                    val intent = Intent(activity, ChangePasswordActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    val intent2 = Intent(activity, SetPasswordActivity::class.java)
                    intent2.putExtra("isFromUserCenter", true)
                    activity.startActivity(intent2)
                }
            }
            4 -> {
                PictureHelper.openPictureSelector(
                    activity,
                    MediaPickerConfig(1, 1, 1, true)
                )
            }
            6 -> {
                val request = PermissionRequest(activity)
                request.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE")
                request.request(androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher(activity, 28))
            }
            else -> {
                com.blankj.utilcode.util.AppHelper.request(
                    activity,
                    suspend {
                        // Unbinds WeChat by sending an empty openid; unlike updateNickname, no id
                        // field is included.
                        val result = ApiService.endpoints.service.editUser(mapOf("openid" to ""))
                        result
                    }
                )
                    .setOnNext(ActionClickHandler.unbindSuccessToast)
            }
        }
    }

    fun onFileSelected(entity: FileEntity?) {
        when (type) {
            // Type 0 sends the picked file through UpdateAvatarTask and shows modifyInfoSuccess on
            // success.
            0 -> com.blankj.utilcode.util.AppHelper.request(
                activity,
                UpdateAvatarTask(entity)
            ).setOnNext(ActionClickHandler.modifyInfoSuccess)

            else -> com.blankj.utilcode.util.AppHelper.request(
                activity,
                suspend {
                    // Submits a version record built from fixed field values plus the picked
                    // file's url, which is null when no file arrived.
                    val result = ApiService.endpoints.service.submitVersion(
                        mapOf(
                            Pair("title", "版本升级"),
                            Pair("updateContent", "增加找回密码"),
                            Pair("version", "v1.1.2"),
                            Pair("url", entity?.url),
                            Pair("forceVersion", "v1.1.1"),
                            Pair("type", "0")
                        ) as Map<String, String>
                    )
                    result
                }
            ).setOnNext(ActionClickHandler.uploadSuccessToast)
        }
    }
}
