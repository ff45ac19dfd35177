/*
 * Maps a DialogX button click to one app action, chosen by the integer kind given at construction.
 * Each branch casts the dialog to the type it expects, MessageDialog or PopNotification, so
 * pairing a kind with the wrong dialog type throws ClassCastException on click. The Boolean result
 * tells DialogX whether to keep the dialog open (true) or let it close (false).
 */
package com.talvalia.serve.entity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import app.account.AppCache
import app.account.FileUploadHelper
import com.blankj.utilcode.util.AppHelper
import com.talvalia.lib.base.BaseApp
import com.talvalia.serve.ui.msg.MessageActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopNotification
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

class DialogClickHandler<D : BaseDialog>(private val kind: Int) : OnDialogButtonClickListener<D> {
    override fun onClick(dialog: D, v: View?): Boolean = when (kind) {
        0 -> { (dialog as MessageDialog); AppHelper.relaunchApp(); false }
        // This branch dismisses the dialog itself and then returns true, so closing does not
        // depend on DialogX.
        1 -> { (dialog as MessageDialog).dismiss();FileUploadHelper.refreshUser();true }
        2 -> {
            dialog as PopNotification
            // Starting an activity from the application context rather than from an Activity
            // requires FLAG_ACTIVITY_NEW_TASK, or Android throws.
            BaseApp.app.startActivity(
                Intent(BaseApp.app, MessageActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            true
        }
        3 -> {
            dialog as MessageDialog
            // 判断悬浮窗权限，未授权时跳转系统设置页
            val context = BaseApp.app
            // The settings screen opens only while overlay permission is missing, and either way
            // returning false lets the dialog close.
            if (!context.let { Settings.canDrawOverlays(it) }) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android 8.0+ 调用系统设置页
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    // The package: URI opens the overlay settings page for this app rather than
                    // the general list.
                    intent.data = Uri.parse("package:${context.packageName}")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else {
                    // Android 6.0+ 旧版本兼容
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.data = Uri.parse("package:${context.packageName}")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }
            false
        }
        4 -> { (dialog as MessageDialog);AppHelper.finishAllActivities();false }
        5 -> { (dialog as MessageDialog);AppCache.isPrivacyHint = true;false }
        else -> { (dialog as MessageDialog); AppCache.logout(); AppHelper.relaunchApp();false }
    }
}
