/*
 * Drives the app's login, registration, password and WeChat flows through its real screens under
 * Robolectric, then checks each result against AppLaunch.server's records and HTTP API. Each test
 * first calls AppLaunch.initializers, then either launches to the login screen or stores a session
 * with AppLaunch.logIn. AppLaunch.tap is used throughout as "tap and return the screen now in
 * front". The helpers fill each screen in the order it needs: mode switch, fields, agreement tick,
 * then submit. settle polls when an answer arrives on another thread, and call, sessionOf and
 * passwordWorks confirm results over raw HTTP, apart from the UI.
 */
package com.talvalia.serve

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppCache
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.talvalia.serve.ui.MainActivity
import com.talvalia.serve.ui.adapter.MenuAdapter
import com.talvalia.serve.ui.complaint.ComplaintListActivity
import com.talvalia.serve.ui.login.BindPhoneActivity
import com.talvalia.serve.ui.login.LoginActivity
import com.talvalia.serve.ui.login.SetBaseInfoActivity
import com.talvalia.serve.ui.login.SetPasswordActivity
import com.talvalia.serve.ui.user.ChangePasswordActivity
import com.talvalia.serve.ui.user.UserInfoActivity
import com.talvalia.serve.ui.web.CommonWebActivity
import com.talvalia.serve.ui.web.FlightWebActivity
import com.talvalia.serve.ui.web.TrainWebActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Login, web pages and WeChat, from the launcher with the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * This is read through a getter on every use, so each test sees the server AppLaunch holds at
     * that moment, not one captured when the test instance was made.
     */
    private val server get() = AppLaunch.server

    /** Refusing the privacy dialog closes the app; accepting is stored; the agreement page shows its content. */
    @Test
    fun privacyConsent() {
        // Unlike loginScreen, nothing sets AppCache.isPrivacyHint here, so this first launch is
        // expected to offer the consent dialog.
        AppLaunch.initializers()
        var login = AppLaunch.launch()
        // Refusing must both finish the login screen and leave the flag false, so a later launch
        // asks again.
        AppLaunch.tap(AppLaunch.find(login.window.decorView, "拒绝退出"))
        assertTrue(login.isFinishing)
        assertFalse(AppCache.isPrivacyHint)

        // The second launch offers the dialog again; accepting stores the flag, and the third
        // launch checks that the dialog's button text is gone.
        login = AppLaunch.launch()
        AppLaunch.tap(AppLaunch.find(login.window.decorView, "同意并继续"))
        assertTrue(AppCache.isPrivacyHint)
        login = AppLaunch.launch()
        assertFalse(AppLaunch.texts(login.window.decorView).contains("同意并继续"))

        // The agreement link opens the common web screen; assertPage checks that its URL is the
        // server's base plus the page path and that the served page really holds the quoted
        // sentence.
        val page = AppLaunch.tap(login.findViewById(R.id.agreement))
        assertTrue(page is CommonWebActivity)
        assertTrue(AppLaunch.texts(page.window.decorView).contains("用户服务协议"))
        assertPage(page.findViewById(R.id.webView), "/userAgreement.html", "使用本应用即表示您同意")
    }

    /** Phone and password log in and reach Main with a session the stand-in accepts. */
    @Test
    fun passwordLogin() {
        // loginScreen runs first because it calls initializers; the account is created on the
        // server afterwards, before any typing.
        val login = loginScreen()
        server.createUser("13811112222", "pass1234")
        val main = passwordLogin(login, "13811112222", "pass1234")
        // The message names the screen actually reached, so a failure shows where the flow
        // stopped.
        assertTrue("reached ${main.javaClass}", main is MainActivity)
        assertTrue(AppCache.isLogin)
        // AppCache.isLogin only proves local state; sessionOf sends the stored token to the server
        // and checks that it resolves to this very account.
        assertTrue(sessionOf("13811112222"))
    }

    /** Login's checks: a password under 6 characters and an unchecked agreement stop at the login screen with a message. */
    @Test
    fun passwordLoginMistakes() {
        val login = loginScreen()
        server.createUser("13811112222", "pass1234")
        // A four-character password keeps the app on LoginActivity, with the length toast.
        assertTrue(passwordLogin(login, "13811112222", "pass") is LoginActivity)
        assertEquals("密码长度不能小于6位", ShadowToast.getTextOfLatestToast())
        // passwordLogin ticked the agreement box, so this tap clears it, and the second login tap
        // must then be refused with the agreement toast.
        AppLaunch.tap(login.findViewById(R.id.checkbox))
        AppLaunch.tap(login.findViewById(R.id.login))
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast())
        // Neither refused attempt may leave a logged-in state behind.
        assertFalse(AppCache.isLogin)
    }

    /** A new number gets an SMS code, registers with it, is logged in and goes on to its first profile. */
    @Test
    fun smsRegister() {
        // smsRegister stays in the login screen's default code mode, where an unknown number
        // registers and logs in in one step.
        val next = smsRegister(loginScreen(), "13822223333")
        assertTrue("reached ${next.javaClass}", next is SetBaseInfoActivity)
        // mapNotNull drops users without an account, so this proves that exactly one account
        // exists and that it is the new number.
        assertEquals(listOf("13822223333"), server.users().mapNotNull { it.account })
        assertTrue(sessionOf("13822223333"))
    }

    /** The first profile (avatar and nickname) is saved, then a password, and Main follows. */
    @Test
    fun firstProfileThenPassword() {
        val info = smsRegister(loginScreen(), "13822223333")
        // The picker's gallery is empty here (no media store): the resident's pick comes back as its result.
        val picker = AppLaunch.tap(info.findViewById(R.id.avatar))
        // The 64 bytes, 0 to 63, are arbitrary; the upload only needs a readable file at this
        // path.
        val image = java.io.File(picker.cacheDir, "me.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The pick is packed with PictureSelector.putIntentResult, then finish and follow deliver
        // it back to the info screen.
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia.generateLocalMedia(picker, image.path))))
        picker.finish()
        AppLaunch.follow(picker)
        info.findViewById<EditText>(R.id.nickname).setText("小王")
        // next saves the profile and must move on to SetPasswordActivity.
        val setPassword = AppLaunch.tap(info.findViewById(R.id.next))
        assertTrue("reached ${setPassword.javaClass}", setPassword is SetPasswordActivity)
        setPassword.findViewById<EditText>(R.id.password).setText("secret88")
        setPassword.findViewById<EditText>(R.id.rePassword).setText("secret88")
        // Both password fields match, so this tap completes setup and lands on Main.
        val main = AppLaunch.tap(setPassword.findViewById(R.id.next))
        assertTrue("reached ${main.javaClass}", main is MainActivity)
        val user = server.users().single { it.account == "13822223333" }
        assertEquals("小王", user.nickName)
        // The stored avatar is a path under upload/; removing that prefix and resolving it in
        // uploadDir checks that the uploaded file exists, and the message shows the stored path on
        // failure.
        assertTrue(user.avatar, server.uploadDir().resolve(user.avatar.removePrefix("upload/")).toFile().isFile)
        // The new password is checked by a fresh login request to the server, not by UI state.
        assertTrue(passwordWorks("13822223333", "secret88"))
    }

    /** A new WeChat person binds a new phone number: the account is made with WeChat's name and avatar, and Main follows. */
    @Test
    fun weChatNewPersonBindsPhone() {
        val login = loginScreen()
        // The WeChat button's answer comes from another thread, so settle keeps following screens
        // until BindPhoneActivity is in front.
        val bind = settle(AppLaunch.tap(login.findViewById(R.id.ivWX))) { it is BindPhoneActivity }
        assertTrue("reached ${bind.javaClass}", bind is BindPhoneActivity)
        // next starts disabled while the phone and code fields are empty.
        assertFalse("nothing typed yet", bind.findViewById<View>(R.id.next).isEnabled)
        bind.findViewById<EditText>(R.id.phone).setText("13855556666")
        AppLaunch.tap(bind.findViewById(R.id.getCode))
        // The code is read from the server's record of what it sent to this number, so getCode
        // must be tapped before smsCode is asked.
        bind.findViewById<EditText>(R.id.code).setText(server.smsCode("13855556666"))
        // Binding also answers asynchronously and is polled until Main appears.
        val main = settle(AppLaunch.tap(bind.findViewById(R.id.next))) { it is MainActivity }
        assertTrue("reached ${main.javaClass}", main is MainActivity)
        val user = server.users().single { it.account == "13855556666" }
        // deviceOpenid is what the server derives from this device's WeChat code, so the new
        // account carries that WeChat identity.
        assertEquals(deviceOpenid, user.openid)
        // The nickname must start with the WeChat-derived prefix and the avatar must be saved in
        // uploadDir; both messages show the stored value.
        assertTrue(user.nickName, user.nickName.startsWith("微信用户"))
        assertTrue(user.avatar, server.uploadDir().resolve(user.avatar.removePrefix("upload/")).toFile().isFile)
        assertTrue(sessionOf("13855556666"))
    }

    /** The same WeChat person, bound before, signs in again and reaches Main without binding. */
    @Test
    fun weChatSamePersonSignsInAgain() {
        val login = loginScreen()
        // A prior binding is set up through the API alone: sendSms makes the server issue a code,
        // and register sends that code together with the device's openid.
        call("GET", "/sms/oauth/sendSms?account=13855556666", null)
        call("POST", "/api/oauth/register", null, """{"account":"13855556666","code":"${server.smsCode("13855556666")}","openid":"$deviceOpenid"}""")
        // The device's WeChat code now maps to an existing account, so login goes straight to Main
        // without binding.
        val main = settle(AppLaunch.tap(login.findViewById(R.id.ivWX))) { it is MainActivity }
        assertTrue("reached ${main.javaClass}", main is MainActivity)
        assertTrue(sessionOf("13855556666"))
        // Only users with a number are counted; exactly one proves that signing in again made no
        // second account.
        assertEquals(1, server.users().count { it.account != null })
    }

    /** A logged-in user binds the device's WeChat account from the user info screen. */
    @Test
    fun bindWeChat() {
        AppLaunch.initializers()
        // logIn stores a session for this number, so the launch skips the login screen.
        AppLaunch.logIn("13866667777")
        val main = AppLaunch.launch()
        // Navigation child 2 is the Mine page, where userGroup opens the user info screen.
        AppLaunch.tap(main.findViewById<ViewGroup>(R.id.navigationGroup).getChildAt(2))
        val info = AppLaunch.tap(main.findViewById(R.id.userGroup))
        assertEquals("未绑定", info.findViewById<TextView>(R.id.wechat).text.toString())
        // The bind answer arrives on another thread; settle stops once the label changes, or after
        // about five seconds.
        settle(AppLaunch.tap(info.findViewById(R.id.wechatGroup))) { info.findViewById<TextView>(R.id.wechat).text.toString() == "已绑定" }
        assertEquals("已绑定", info.findViewById<TextView>(R.id.wechat).text.toString())
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        // The server's record, not just the label, must now hold the device's openid.
        assertEquals(deviceOpenid, server.users().single { it.account == "13866667777" }.openid)
    }

    /** A registered number resets its password by SMS code; the new one is the number without its first five digits. */
    @Test
    fun resetPassword() {
        val login = loginScreen()
        server.createUser("13833334444", "pass1234")
        // forgetPassword opens the reset screen; getCode must run before smsCode can return the
        // sent code.
        val forget = AppLaunch.tap(login.findViewById(R.id.forgetPassword))
        forget.findViewById<EditText>(R.id.phone).setText("13833334444")
        AppLaunch.tap(forget.findViewById(R.id.getCode))
        forget.findViewById<EditText>(R.id.code).setText(server.smsCode("13833334444"))
        AppLaunch.tap(forget.findViewById(R.id.next))
        // The new password is shown on screen: the 11-digit number minus its first five digits
        // leaves the six digits 334444.
        assertTrue(AppLaunch.texts(forget.window.decorView).contains("你的密码已重置为: 334444 请牢记"))
        // passwordWorks confirms that the server accepts the reset password.
        assertTrue(passwordWorks("13833334444", "334444"))
    }

    /** A logged-in user changes the password from the user info screen with an SMS code. */
    @Test
    fun changePassword() {
        AppLaunch.initializers()
        // The change screen sends its code to the logged-in number, which is why smsCode is asked
        // for that same number.
        AppLaunch.logIn("13844445555")
        val main = AppLaunch.launch()
        AppLaunch.tap(main.findViewById<ViewGroup>(R.id.navigationGroup).getChildAt(2))
        val info = AppLaunch.tap(main.findViewById(R.id.userGroup))
        val change = AppLaunch.tap(info.findViewById(R.id.password))
        assertTrue("reached ${change.javaClass}", change is ChangePasswordActivity)
        AppLaunch.tap(change.findViewById(R.id.getCode))
        change.findViewById<EditText>(R.id.code).setText(server.smsCode("13844445555"))
        change.findViewById<EditText>(R.id.password).setText("newpass99")
        change.findViewById<EditText>(R.id.rePassword).setText("newpass99")
        // A successful change returns to UserInfoActivity and shows a toast.
        assertTrue(AppLaunch.tap(change.findViewById(R.id.next)) is UserInfoActivity)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // The new password must log in, and pass1234 must be refused.
        assertTrue(passwordWorks("13844445555", "newpass99"))
        assertFalse(passwordWorks("13844445555", "pass1234"))
    }

    /** A guest opens the hotline from the login screen and sees a resident's complaint. */
    @Test
    fun guestHotline() {
        val login = loginScreen()
        // The complaint is posted without a token, before the list is opened, so it is already on
        // the server when the list loads.
        call("POST", "/api/api/app/hotline", null, """{"title":"路灯不亮","content":"3号楼前路灯坏了","type":"11","phone":"13800001111"}""")
        // ivZFB on the login screen opens the complaint list without logging in.
        val list = AppLaunch.tap(login.findViewById(R.id.ivZFB))
        assertTrue("reached ${list.javaClass}", list is ComplaintListActivity)
        // The list is read only after AppLaunch.idle, since its rows come from a request; the
        // failure message lists everything shown.
        AppLaunch.idle()
        assertTrue(AppLaunch.texts(list.window.decorView).toString(), AppLaunch.texts(list.window.decorView).contains("路灯不亮"))
    }

    /** The menu's 便民出行 entries open the train and flight pages at the code's paths on the host setting. */
    @Test
    fun trainAndFlightPages() {
        AppLaunch.initializers()
        // logIn is called without a number because the account does not matter for these pages.
        AppLaunch.logIn()
        val main = AppLaunch.launch()
        val menu = AppLaunch.tap(AppLaunch.find(main.window.decorView, "更多", true))
        val train = AppLaunch.tap(menuEntry(menu, "火车时刻表"))
        assertTrue("reached ${train.javaClass}", train is TrainWebActivity)
        // The train page is the server's root path, and the served page must contain G7601.
        assertPage(train.findViewById(R.id.webView), "/", "G7601")
        // Back closes the train page, and follow returns the menu screen that is in front again.
        train.onBackPressed()
        val back = AppLaunch.follow(train)
        val flight = AppLaunch.tap(menuEntry(back, "机场大屏"))
        assertTrue("reached ${flight.javaClass}", flight is FlightWebActivity)
        // The flight path must match exactly, including its @pg suffix.
        assertPage(flight.findViewById(R.id.webView), "/c/invoke/qryFlightDyns@pg", "CA1501")
    }

    /** The menu's entry with this title, scrolled to as a resident would (in 便民出行, below the screen). */
    private fun menuEntry(menu: Activity, title: String): View {
        val list = menu.findViewById<RecyclerView>(R.id.recyclerView)
        (list.layoutManager as GridLayoutManager).scrollToPositionWithOffset((list.adapter as MenuAdapter).items.indexOfFirst { it.title == title }, 0)
        // The scroll is laid out during idle, so find only sees the entry afterwards.
        AppLaunch.idle()
        return AppLaunch.find(menu.window.decorView, title, true)
    }

    /** The login screen of a fresh start, the privacy terms accepted before. */
    private fun loginScreen(): Activity {
        AppLaunch.initializers()
        // The flag is set after initializers and before the launch, so no consent dialog covers
        // LoginActivity.
        AppCache.isPrivacyHint = true
        return AppLaunch.launch().also { assertTrue(it is LoginActivity) }
    }

    /**
     * Switches to password mode, fills both fields and ticks the agreement only when it is
     * unticked, so the box ends ticked either way; returns the screen reached after the login tap.
     */
    private fun passwordLogin(login: Activity, phone: String, password: String): Activity {
        AppLaunch.tap(login.findViewById(R.id.switchLoginWay))
        login.findViewById<EditText>(R.id.phone).setText(phone)
        login.findViewById<EditText>(R.id.password).setText(password)
        if (!login.findViewById<View>(R.id.checkbox).isSelected) AppLaunch.tap(login.findViewById(R.id.checkbox))
        return AppLaunch.tap(login.findViewById(R.id.login))
    }

    /** The openid the stand-in gives the device's WeChat account. */
    private val deviceOpenid get() = server.weChatOpenid("wx-code-" + WXAPIFactory.account)

    /** Follows the screens until the condition holds: the WeChat and upload steps answer from other threads. */
    private fun settle(from: Activity, done: (Activity) -> Boolean): Activity {
        // There are up to 50 rounds of 100 ms, about five seconds; the last screen is returned
        // even if done never held, leaving the caller's assertion to report where it stopped.
        var screen = AppLaunch.follow(from)
        repeat(50) {
            if (done(screen)) return screen
            Thread.sleep(100)
            // Following after each sleep picks up any screen started by the late answer.
            screen = AppLaunch.follow(screen)
        }
        return screen
    }

    /** Code mode: the number gets a code (read from the stand-in), the agreement is checked, 注册. */
    private fun smsRegister(login: Activity, phone: String): Activity {
        // Code mode is the default, so there is no mode switch; the single checkbox tap assumes a
        // fresh, unticked screen.
        login.findViewById<EditText>(R.id.phone).setText(phone)
        AppLaunch.tap(login.findViewById(R.id.getCode))
        // smsCode only has a code after getCode has made the app request one.
        login.findViewById<EditText>(R.id.code).setText(server.smsCode(phone))
        AppLaunch.tap(login.findViewById(R.id.checkbox))
        return AppLaunch.tap(login.findViewById(R.id.login))
    }

    /** The stored session is this account's on the stand-in. */
    private fun sessionOf(phone: String) = call("GET", "/api/api/app/user/userInfo", AppCache.token).second.contains("\"account\":\"$phone\"")

    /** The stand-in logs this account in with this password. */
    private fun passwordWorks(phone: String, password: String) =
        call("POST", "/api/oauth/Login", null, """{"type":"1","account":"$phone","password":"$password"}""").second.contains("\"code\":200")

    /** The web view loaded the stand-in's page at this path, and that page holds the text. */
    private fun assertPage(webView: WebView, path: String, text: String) {
        // lastLoadedUrl is the last URL given to loadUrl on the shadowed WebView, which renders
        // nothing, so the text is checked by fetching the same URL directly.
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals(server.url() + path, url)
        assertTrue(URL(url).readText().contains(text))
    }

    /** A request to the stand-in: its status and body. */
    private fun call(method: String, path: String, token: String?, json: String? = null): Pair<Int, String> {
        // Each call opens a fresh connection to the server's base URL plus the path.
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // A token, when given, is sent as the raw Authorization value; null sends the request
        // without one.
        token?.let { c.setRequestProperty("Authorization", it) }
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            // The body is written before responseCode is read, because reading the code sends the
            // request.
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        // HttpURLConnection throws from inputStream for status 400 and above, so those bodies come
        // from errorStream; a 404, for example, gives (404, error body).
        return c.responseCode to (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }
}
