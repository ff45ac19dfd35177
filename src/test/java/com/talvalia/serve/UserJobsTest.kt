/*
 * Runs user-facing flows by tapping real views. Each test starts through AppLaunch (initializers,
 * logIn, launch) and moves on with AppLaunch.tap, which returns the screen a tap leads to. It goes
 * back with finish followed by AppLaunch.follow. Results are checked on both sides: in the texts
 * and toasts shown, and in AppLaunch.server's users, messages and comments. The helpers mine, row
 * and type reach the Mine tab, a settings row's click layer and the text field inside a form
 * widget.
 */
package com.talvalia.serve

import android.app.Activity
import android.graphics.Insets
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.EditText
import com.talvalia.serve.ui.complaint.MyComplaintActivity
import com.talvalia.serve.ui.fees.PayFeesManagerActivity
import com.talvalia.serve.ui.login.LoginActivity
import com.talvalia.serve.ui.msg.MessageActivity
import com.talvalia.serve.ui.posts.MyPostsActivity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import com.talvalia.serve.ui.user.CertifyActivity
import com.talvalia.serve.ui.user.NotifySettingActivity
import com.talvalia.serve.ui.user.SettingActivity
import com.talvalia.serve.ui.user.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Messages, the Mine tab and the user's own screens, fees, emoji in comments. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    /** Opening an interaction marks it read and shows its post; "全部已读" marks the rest. */
    @Test
    fun messages() {
        AppLaunch.initializers()
        AppLaunch.logIn()
        // The test takes the server's last user as the logged-in account; the message goes to that
        // account and points at the first post.
        val me = AppLaunch.server.users().last().id
        AppLaunch.server.sendMessage(me, 3, 8, "有人评论了你", "不错", AppLaunch.server.posts().first().id)
        val main = AppLaunch.launch()
        val messages = AppLaunch.tap(main.findViewById(R.id.msg))
        assertTrue("reached ${messages.javaClass}", messages is MessageActivity)
        // The row shows the title and the body joined by two spaces, and only a clickable view
        // with that text counts.
        val post = AppLaunch.tap(AppLaunch.find(messages.window.decorView, "有人评论了你  不错", true))
        assertTrue("reached ${post.javaClass}", post is PostsDetailsActivity)
        assertTrue(AppLaunch.texts(post.window.decorView).contains("周六上午广场舞队招新"))
        // Exactly the opened message is read on the server; the others stay unread until "全部已读".
        assertEquals(listOf("有人评论了你"), AppLaunch.server.messages(me).filter { it.isRead == 1 }.map { it.title })
        post.finish()
        // finish followed by follow brings the test back to the Messages screen, whose views are
        // tapped next.
        AppLaunch.follow(post)
        AppLaunch.tap(messages.findViewById(R.id.right))
        AppLaunch.tap(AppLaunch.find(messages.window.decorView, "确认"))
        assertTrue(AppLaunch.server.messages(me).all { it.isRead == 1 })
        // The notice and system rows no longer count unread messages.
        assertFalse(AppLaunch.texts(messages.window.decorView).any { it.matches(Regex("\\d+")) })
    }

    /** Mine shows the stand-in's nickname, and each row opens its screen. */
    @Test
    fun mineRowsOpenTheirScreens() {
        val main = mine()
        assertTrue(AppLaunch.texts(main.window.decorView).contains("用户0000"))
        // Each row id is mapped to the screen class its tap must open; notifyGroup opens
        // SettingActivity.
        val rows = mapOf(R.id.userGroup to UserInfoActivity::class.java, R.id.certifyGroup to CertifyActivity::class.java,
            R.id.feesGroup to PayFeesManagerActivity::class.java, R.id.handlingGroup to MyComplaintActivity::class.java,
            R.id.postGroup to MyPostsActivity::class.java, R.id.notifyGroup to SettingActivity::class.java)
        for ((row, screen) in rows) {
            val opened = AppLaunch.tap(main.findViewById(row))
            assertEquals(screen, opened.javaClass)
            // Finishing and following back before the next row keeps each tap starting from Main.
            opened.finish()
            AppLaunch.follow(opened)
        }
    }

    /** A nickname is stored and shown, an empty one refused; logging out leads back to Login. */
    @Test
    fun userInfo() {
        val info = AppLaunch.tap(mine().findViewById(R.id.userGroup))
        val me = AppLaunch.server.users().last().id
        fun rename(name: String) {
            AppLaunch.tap(info.findViewById(R.id.nickname))
            // The input field belongs to the DialogX input dialog, so its id comes from that
            // library's R.
            info.findViewById<EditText>(com.kongzue.dialogx.R.id.txt_input).setText(name)
            AppLaunch.tap(AppLaunch.find(info.window.decorView, "确定"))
        }
        rename("小区住户")
        assertEquals("小区住户", AppLaunch.server.user(me).nickName)
        assertTrue(AppLaunch.texts(info.window.decorView).contains("小区住户"))
        // An empty name must produce the toast, and the server must still hold the earlier name.
        rename("")
        assertEquals("昵称应为1-20个字符", ShadowToast.getTextOfLatestToast())
        assertEquals("小区住户", AppLaunch.server.user(me).nickName)
        AppLaunch.tap(info.findViewById(R.id.logout))
        val login = AppLaunch.tap(AppLaunch.find(info.window.decorView, "确定"))
        assertTrue("reached ${login.javaClass}", login is LoginActivity)
    }

    /** A bad ID number is refused; a valid form with a hand-held photo waits for review, then shows certified. */
    @Test
    fun certify() {
        val main = mine()
        val me = AppLaunch.server.users().last().id
        val certify = AppLaunch.tap(main.findViewById(R.id.certifyGroup))
        val form = AppLaunch.tap(row(certify, R.id.systemCertify))
        // HostMedia.install comes before the photo tap; pick must come back to the form.
        HostMedia.install()
        assertEquals(form, HostMedia.pick(AppLaunch.tap(form.findViewById(R.id.photo))))
        type(form, R.id.name, "张三")
        // 14 digits, short of the 18 characters an ID number needs, are refused in the app before
        // anything is sent: isAuthentication stays 0.
        type(form, R.id.idCard, "11010119900307")
        AppLaunch.tap(form.findViewById(R.id.checkbox))
        AppLaunch.tap(form.findViewById(R.id.submit))
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast())
        assertEquals(0, AppLaunch.server.user(me).isAuthentication)
        // The same field is overwritten with 18 digits, and the checkbox ticked earlier stays
        // ticked.
        type(form, R.id.idCard, "110101199003078515")
        AppLaunch.tap(form.findViewById(R.id.submit))
        // The form closes a moment after the upload and the submission.
        repeat(100) { if (!form.isFinishing) { Thread.sleep(50); AppLaunch.idle() } }
        assertEquals(certify, AppLaunch.follow(form))
        assertEquals("110101199003078515", AppLaunch.server.user(me).idCard)
        assertTrue(AppLaunch.texts(certify.window.decorView).contains("待审核"))
        // reviewCertification(me, true) approves the account on the server, and Certify is then
        // closed and reopened so the new screen loads the updated state.
        AppLaunch.server.reviewCertification(me, true)
        certify.finish()
        AppLaunch.follow(certify)
        assertTrue(AppLaunch.texts(AppLaunch.tap(main.findViewById(R.id.certifyGroup)).window.decorView).contains("已认证"))
    }

    /** A notification switch is kept after reopening; deleting the account ends the session at Login. */
    @Test
    fun settings() {
        val main = mine()
        val me = AppLaunch.server.users().last().id
        val settings = AppLaunch.tap(main.findViewById(R.id.notifyGroup))
        val notify = AppLaunch.tap(row(settings, R.id.notify))
        assertTrue("reached ${notify.javaClass}", notify is NotifySettingActivity)
        // The current state is recorded first, so the check holds whichever state the switch
        // starts in.
        val was = notify.findViewById<View>(R.id.appSwitch).isSelected
        AppLaunch.tap(notify.findViewById(R.id.appSwitch))
        notify.finish()
        AppLaunch.follow(notify)
        val reopened = AppLaunch.tap(row(settings, R.id.notify))
        assertEquals(!was, reopened.findViewById<View>(R.id.appSwitch).isSelected)
        reopened.finish()
        AppLaunch.follow(reopened)
        AppLaunch.tap(settings.findViewById(R.id.cancellation))
        val login = AppLaunch.tap(AppLaunch.find(settings.window.decorView, "确定"))
        // The deleted account must be gone from the server's users, not only logged out.
        assertNull(AppLaunch.server.users().find { it.id == me })
        assertTrue("reached ${login.javaClass}", login is LoginActivity)
    }

    /** Each bill is paid in WeChat; without WeChat installed the screen says so. */
    @Test
    fun fees() {
        val fees = AppLaunch.tap(mine().findViewById(R.id.feesGroup))
        // No payment app is installed in the Robolectric package manager, so the tap can only show
        // the toast.
        AppLaunch.tap(fees.findViewById(R.id.waterGroup))
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
    }

    /** The comment dialog's emoji button opens the emoji keyboard; a tapped emoji is typed and sent. */
    @Test
    fun emoji() {
        AppLaunch.initializers()
        AppLaunch.logIn()
        val main = AppLaunch.launch()
        val post = AppLaunch.tap(AppLaunch.find(main.window.decorView, "周六上午广场舞队招新", true))
        AppLaunch.tap(post.findViewById<View>(R.id.commentLayout).findViewById(R.id.content))
        // The send button's parent is the comment dialog's layout, which is searched next for the
        // emoji button, the field and send.
        val dialog = AppLaunch.find(post.window.decorView, "发送").parent as View
        AppLaunch.tap(dialog.findViewById(R.id.emoji))
        // The soft keyboard opens (the host's part): the window gets the keyboard's insets.
        post.window.decorView.dispatchApplyWindowInsets(WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 900)).build())
        AppLaunch.idle()
        // The emoji keyboard appears as a popup window, so it is taken from the application's
        // shadow, not from the activity's views.
        val keyboard = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(keyboard.isShowing)
        // The first child of the view pager is its first page, and that page's first child is the
        // emoji tapped next.
        val emojis = keyboard.contentView.findViewById<ViewGroup>(com.vanniktech.emoji.R.id.emojiViewPager).getChildAt(0) as ViewGroup
        AppLaunch.tap(emojis.getChildAt(0))
        // The tapped character must fill the field, then be the only comment stored on the server.
        assertEquals("\uD83D\uDE00", dialog.findViewById<EditText>(R.id.content).text.toString())
        AppLaunch.tap(dialog.findViewById(R.id.send))
        assertEquals("\uD83D\uDE00", AppLaunch.server.comments().single().content)
    }

    /** Logged in, the Mine tab. */
    private fun mine(): Activity {
        AppLaunch.initializers()
        AppLaunch.logIn()
        val main = AppLaunch.launch()
        // The third child of the navigation bar is the Mine tab.
        AppLaunch.tap(main.findViewById<ViewGroup>(R.id.navigationGroup).getChildAt(2))
        return main
    }

    /** A settings-style row (ItemView) takes its taps on its click layer. */
    private fun row(screen: Activity, id: Int): View = screen.findViewById<View>(id).findViewById(R.id.clickView)

    private fun type(screen: Activity, id: Int, text: String) {
        // A depth-first search that gives the view itself when it is an EditText, otherwise the
        // first EditText among its descendants.
        fun field(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        // The !! makes the test fail here when the widget holds no text field.
        field(screen.findViewById(id))!!.setText(text)
    }
}
