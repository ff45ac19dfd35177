package com.talvalia.serve

import android.view.ViewGroup
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.talvalia.serve.ui.user.UserInfoActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each test boots as a new process would: the same path twice passes in either order. */
@RunWith(RobolectricTestRunner::class)
class FreshStartTest {
    @Test fun first() = bootShowDialogOpenPicker()
    @Test fun second() = bootShowDialogOpenPicker()

    /** Main with a stored session, Mine, user info: the nickname dialog (DialogX), then the avatar picker. */
    private fun bootShowDialogOpenPicker() {
        AppLaunch.initializers()
        AppLaunch.logIn()
        val main = AppLaunch.launch()
        AppLaunch.tap(main.findViewById<ViewGroup>(R.id.navigationGroup).getChildAt(2))
        val info = AppLaunch.tap(main.findViewById(R.id.userGroup))
        assertTrue(info is UserInfoActivity)
        AppLaunch.tap(info.findViewById(R.id.nickname))
        assertTrue(AppLaunch.texts(info.window.decorView).contains("请输入昵称"))
        AppLaunch.tap(AppLaunch.find(info.window.decorView, "取消"))
        assertTrue(AppLaunch.tap(info.findViewById(R.id.headerGroup)) is PictureSelectorSupporterActivity)
    }
}
