/*
 * Builds the user info screen. The toolbar gets a back action and a fixed title. initContent wires
 * each row to a click handler and subscribes two LiveDataHub streams to UserInfoHandler instances,
 * which are told apart only by their integer argument. A picked image comes back through
 * onActivityResult, is uploaded with UploadMediaTask, and the result is handed to another
 * UserInfoHandler.
 */
package com.talvalia.serve.ui.user

import android.app.Activity
import android.content.Intent
import android.view.View

import com.luck.picture.lib.basic.PictureSelector

import app.user.callbacks.ActionClickHandler
import app.user.callbacks.UploadMediaTask
import app.user.callbacks.UserInfoHandler

import com.blankj.utilcode.util.AppHelper
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityUserInfoBinding

import app.base.CallbackObserver
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.account.LiveDataHub
import app.ui.util.expandClickArea
import app.ui.factory.UiActionLambda

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {
    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = UiActionLambda(this, 25)
        config.getItem(ToolbarItemSlot.TITLE)?.text = "个人信息"
    }

    override fun initContent() {
        // Both LiveDataHub observers are bound to this activity's lifecycle, so they stop
        // delivering once it is destroyed and need no manual removal.
        LiveDataHub.messageLiveData.observe(this, CallbackObserver(9, UserInfoHandler(this, 1)))
        binding.logout.expandClickArea(
            0, block = ActionClickHandler.logoutConfirmDialog
        )
        binding.nickname.expandClickArea(
            0, block = UserInfoHandler(this, 2)
        )
        binding.password.expandClickArea(
            0, block = UserInfoHandler(this, 3)
        )
        binding.headerGroup.expandClickArea(
            0, block = UserInfoHandler(this, 4)
        )
        binding.wechatGroup.expandClickArea(
            0, block = ActionClickHandler.wechatLogin
        )

        // The update row starts hidden but still gets its click handler below, so making it
        // visible later is enough to make it work.
        binding.update.visibility = View.GONE
        binding.update.expandClickArea(
            0, block = UserInfoHandler(this, 6)
        )
        binding.unbind.expandClickArea(
            0, block = UserInfoHandler(this, 7)
        )
        LiveDataHub.loadingLiveData.observe(this, CallbackObserver(9, UserInfoHandler(this, 8)))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 is handled, and only on RESULT_OK with non-null data; any other code
        // or result does nothing here.
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Only the first selected item is used; an empty selection returns early, so
                    // no upload starts.
                    val selected = PictureSelector.obtainSelectorList(data).firstOrNull() ?: return
                    AppHelper.request(this, UploadMediaTask(selected)).setOnNext(UserInfoHandler(this, 0))
                }
            }
        }
    }
}
