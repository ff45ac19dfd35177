package com.talvalia.serve

import android.app.Activity
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvalia.serve.ui.adapter.MenuAdapter
import app.account.AppCache
import com.talvalia.serve.ui.MainActivity
import com.talvalia.serve.ui.complaint.ComplaintListActivity
import com.talvalia.serve.ui.login.LoginActivity
import com.talvalia.serve.ui.web.CommonWebActivity
import com.talvalia.serve.ui.web.FlightWebActivity
import com.talvalia.serve.ui.web.TrainWebActivity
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

/** Login, web pages and WeChat (J1-J8, J26's WeChat bind, J30), from the launcher with the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val server get() = AppLaunch.server

    /** J1: refusing the privacy dialog closes the app; accepting is stored; the agreement page shows its content. */
    @Test
    fun j1PrivacyConsent() {
        AppLaunch.initializers()
        var login = AppLaunch.launch()
        AppLaunch.tap(AppLaunch.find(login.window.decorView, "拒绝退出"))
        assertTrue(login.isFinishing)
        assertFalse(AppCache.isPrivacyHint)

        login = AppLaunch.launch()
        AppLaunch.tap(AppLaunch.find(login.window.decorView, "同意并继续"))
        assertTrue(AppCache.isPrivacyHint)
        login = AppLaunch.launch()
        assertFalse(AppLaunch.texts(login.window.decorView).contains("同意并继续"))

        val page = AppLaunch.tap(login.findViewById(R.id.agreement))
        assertTrue(page is CommonWebActivity)
        assertTrue(AppLaunch.texts(page.window.decorView).contains("用户服务协议"))
        assertPage(page.findViewById(R.id.webView), "/userAgreement.html", "使用本应用即表示您同意")
    }

    /** J2: phone and password log in and reach Main with a session the stand-in accepts. */
    @Test
    fun j2PasswordLogin() {
        val login = loginScreen()
        server.createUser("13811112222", "pass1234")
        val main = passwordLogin(login, "13811112222", "pass1234")
        assertTrue("reached ${main.javaClass}", main is MainActivity)
        assertTrue(AppCache.isLogin)
        assertEquals(200, call("GET", "/api/api/app/user/userInfo", AppCache.token).first)
    }

    /** J2's checks: a password under 6 characters and an unchecked agreement stop at the login screen with a message. */
    @Test
    fun passwordLoginMistakes() {
        val login = loginScreen()
        server.createUser("13811112222", "pass1234")
        assertTrue(passwordLogin(login, "13811112222", "pass") is LoginActivity)
        assertEquals("密码长度不能小于6位", ShadowToast.getTextOfLatestToast())
        AppLaunch.tap(login.findViewById(R.id.checkbox))
        AppLaunch.tap(login.findViewById(R.id.login))
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast())
        assertFalse(AppCache.isLogin)
    }

    /** J8: a guest opens the hotline from the login screen and sees a resident's complaint. */
    @Test
    fun j8GuestHotline() {
        val login = loginScreen()
        call("POST", "/api/api/app/hotline", null, """{"title":"路灯不亮","content":"3号楼前路灯坏了","type":"11","phone":"13800001111"}""")
        val list = AppLaunch.tap(login.findViewById(R.id.ivZFB))
        assertTrue("reached ${list.javaClass}", list is ComplaintListActivity)
        AppLaunch.idle()
        assertTrue(AppLaunch.texts(list.window.decorView).toString(), AppLaunch.texts(list.window.decorView).contains("路灯不亮"))
    }

    /** J30: the menu's 便民出行 entries open the train and flight pages at the code's paths on the host setting. */
    @Test
    fun j30TrainAndFlightPages() {
        AppLaunch.initializers()
        AppLaunch.logIn()
        val main = AppLaunch.launch()
        val menu = AppLaunch.tap(AppLaunch.find(main.window.decorView, "更多", true))
        val train = AppLaunch.tap(menuEntry(menu, "火车时刻表"))
        assertTrue("reached ${train.javaClass}", train is TrainWebActivity)
        assertPage(train.findViewById(R.id.webView), "/", "G7601")
        train.onBackPressed()
        val back = AppLaunch.follow(train)
        val flight = AppLaunch.tap(menuEntry(back, "机场大屏"))
        assertTrue("reached ${flight.javaClass}", flight is FlightWebActivity)
        assertPage(flight.findViewById(R.id.webView), "/c/invoke/qryFlightDyns@pg", "CA1501")
    }

    /** The menu's entry with this title, scrolled to as a resident would (in 便民出行, below the screen). */
    private fun menuEntry(menu: Activity, title: String): android.view.View {
        val list = menu.findViewById<RecyclerView>(R.id.recyclerView)
        (list.layoutManager as GridLayoutManager).scrollToPositionWithOffset((list.adapter as MenuAdapter).items.indexOfFirst { it.title == title }, 0)
        AppLaunch.idle()
        return AppLaunch.find(menu.window.decorView, title, true)
    }

    /** The login screen of a fresh start, the privacy terms accepted before. */
    private fun loginScreen(): Activity {
        AppLaunch.initializers()
        AppCache.isPrivacyHint = true
        return AppLaunch.launch().also { assertTrue(it is LoginActivity) }
    }

    private fun passwordLogin(login: Activity, phone: String, password: String): Activity {
        AppLaunch.tap(login.findViewById(R.id.switchLoginWay))
        login.findViewById<EditText>(R.id.phone).setText(phone)
        login.findViewById<EditText>(R.id.password).setText(password)
        if (!login.findViewById<android.view.View>(R.id.checkbox).isSelected) AppLaunch.tap(login.findViewById(R.id.checkbox))
        return AppLaunch.tap(login.findViewById(R.id.login))
    }

    /** The web view loaded the stand-in's page at this path, and that page holds the text. */
    private fun assertPage(webView: WebView, path: String, text: String) {
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals(server.url() + path, url)
        assertTrue(URL(url).readText().contains(text))
    }

    /** A request to the stand-in: its status and body. */
    private fun call(method: String, path: String, token: String?, json: String? = null): Pair<Int, String> {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", it) }
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return c.responseCode to (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }
}
