package com.talvalia.serve

import android.app.Activity
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AppCache
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.talvalia.lib.base.BaseActivity
import com.talvalia.lib.ui.widget.JTextView
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import com.talvalia.serve.ui.complaint.AddComplaintActivity
import com.talvalia.serve.ui.complaint.ComplaintDetailActivity
import com.talvalia.serve.ui.complaint.ComplaintListActivity
import com.talvalia.serve.ui.home.MenuActivity
import com.talvalia.serve.ui.search.ComplaintSearchActivity
import com.talvalia.serve.ui.web.TrainWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Home, the full menu and the complaint hotline, from the launcher with the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeComplaintJobsTest {
    private fun Activity.texts() = AppLaunch.texts(window.decorView)
    private fun Activity.tapText(text: String) = AppLaunch.tap(AppLaunch.find(window.decorView, text, true))
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tab(index: Int) = AppLaunch.tap(findViewById<ViewGroup>(R.id.navigationGroup).getChildAt(index))

    /** The texts of a view once its page has scrolled it into view, as a reader would. */
    private fun Activity.textsOf(id: Int): List<String> {
        val v = findViewById<View>(id)
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        AppLaunch.idle()
        return AppLaunch.texts(v)
    }

    /** The cell of the list showing this text, the list scrolled to it as a finger would. */
    private fun cell(list: RecyclerView, text: String): View {
        list.scrollToPosition(0)
        repeat(30) {
            runCatching { return AppLaunch.find(list, text, true) }
            list.scrollBy(0, list.height / 2)
            AppLaunch.idle()
        }
        error("no \"$text\" in $list")
    }

    /** The texts of the rows the list has laid out on screen (in part or whole). */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { i ->
        fun walk(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        walk(list.getChildAt(i))
    }

    /** Drags one shown cell of the list onto another: a long press, a move past the target, a release. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        val a = list.findViewHolderForAdapterPosition(from)!!.itemView
        val b = list.findViewHolderForAdapterPosition(to)!!.itemView
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dx: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
            a.left + a.width / 2f + dx, a.top + a.height / 2f, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        for (step in 1..5) touch(MotionEvent.ACTION_MOVE, (b.left - a.left + 8) * step / 5f)
        touch(MotionEvent.ACTION_UP, (b.left - a.left + 8).toFloat())
        AppLaunch.idle()
    }

    /** Answers the open picker as PictureSelector does: the picked files as its result, handed back as it closes. */
    private fun pick(picker: Activity, file: File): Activity {
        assertTrue("reached $picker", picker is PictureSelectorSupporterActivity)
        val media = LocalMedia().apply { path = file.path; realPath = file.path; fileName = file.name }
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        picker.finish()
        return AppLaunch.follow(picker)
    }

    private fun file(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(name) }

    /** A call to the stand-in as the app makes it, with the stored session if any: the reply's text. */
    private fun api(method: String, path: String, body: String? = null): String {
        val c = URL(AppLaunch.server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        AppCache.token?.let { c.setRequestProperty("Authorization", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.use { String(it.readBytes()) }
    }

    /** Files a complaint straight at the stand-in, as the form posts it. */
    private fun seed(title: String, type: String) = api("POST", "/api/api/app/hotline",
        """{"title":"$title","content":"$title，请尽快处理","type":"$type","phone":"13900000001","isAnonymous":"0"}""")

    /** The hotline list a guest reaches from the login screen, with two complaints filed. */
    private fun guestHotline(): Activity {
        AppLaunch.initializers()
        seed("楼道灯坏了", "12")
        seed("井盖丢失", "11")
        return AppLaunch.tap(AppLaunch.launch().findViewById(R.id.ivZFB)).also { assertTrue("reached $it", it is ComplaintListActivity) }
    }

    /** Home shows the weather, the saved shortcuts and "更多", the pinned post and the news tabs. */
    @Test
    fun homeDashboard() {
        AppLaunch.initializers()
        AppLaunch.logIn()
        val main = AppLaunch.launch()
        assertEquals(listOf("多云 8℃"), main.textsOf(R.id.weather))
        assertEquals(listOf("发起投诉", "我的办理", "工单搜索", "新闻动态", "发帖", "实时公交", "水费", "更多"), main.textsOf(R.id.fastRecyclerView))
        assertEquals(listOf("周六上午广场舞队招新"), main.textsOf(R.id.postsBanner))
        assertEquals(listOf("通知公告", "社区动态", "政策解读"), main.textsOf(R.id.tab))
    }

    /** The full menu from Home's "更多": edit, an 8th item refused, remove and add, reorder, save (Home's grid follows); items open their screens. */
    @Test
    fun menuEditReorderSave() {
        AppLaunch.initializers()
        AppLaunch.logIn()
        val main = AppLaunch.launch()
        main.textsOf(R.id.fastRecyclerView)
        var menu = main.tapText("更多")
        assertTrue("reached $menu", menu is MenuActivity)
        AppLaunch.tap(menu.findViewById(R.id.edit))
        val edit = menu.findViewById<RecyclerView>(R.id.editRecyclerView)
        val all = menu.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue("both lists show", AppLaunch.texts(edit).isNotEmpty() && AppLaunch.texts(all).isNotEmpty())
        AppLaunch.tap(cell(all, "城市管理"))
        assertEquals("最多只能添加7个", ShadowToast.getTextOfLatestToast())
        AppLaunch.tap(cell(edit, "水费"))
        AppLaunch.tap(cell(all, "城市管理"))
        edit.scrollToPosition(0)
        AppLaunch.idle()
        drag(edit, 0, 1)
        menu = menu.tapText("完成")
        assertEquals(listOf("102", "101", "103", "501", "401", "301", "104"),
            Regex("\"configId\":\"(\\d+)\"").findAll(api("GET", "/api/api/app/userConfig/list")).map { it.groupValues[1] }.toList())

        val menuList = menu.findViewById<RecyclerView>(R.id.recyclerView)
        val train = AppLaunch.tap(cell(menuList, "火车时刻表"))
        assertTrue("reached $train", train is TrainWebActivity)
        train.finish()
        val hotline = AppLaunch.tap(cell(AppLaunch.follow(train).findViewById(R.id.recyclerView), "城市管理"))
        assertTrue("reached $hotline", hotline is ComplaintListActivity)
        assertEquals("城市管理", hotline.findViewById<TextView>(R.id.tvType).text.toString())
        hotline.finish()
        AppLaunch.follow(hotline).finish()
        assertTrue(AppLaunch.follow(menu) === main)
        assertEquals(listOf("我的办理", "发起投诉", "工单搜索", "新闻动态", "发帖", "实时公交", "城市管理", "更多"), main.textsOf(R.id.fastRecyclerView))
    }

    /** As a guest: the login screen's hotline, the agreement, a type (fetched for the guest), the form; stored without an author. */
    @Test
    fun guestFilesComplaint() {
        AppLaunch.initializers()
        val list = AppLaunch.tap(AppLaunch.launch().findViewById(R.id.ivZFB))
        val agreement = AppLaunch.tap(list.findViewById(R.id.btnAdd))
        assertTrue("reached $agreement", agreement is AddComplaintActivity)
        val confirm = agreement.findViewById<View>(R.id.confirm)
        assertFalse(confirm.isEnabled)
        AppLaunch.tap(agreement.findViewById(R.id.checkbox))
        assertTrue(confirm.isEnabled)
        val chooser = AppLaunch.tap(confirm)
        assertTrue(chooser === list && chooser.texts().containsAll(listOf("请选择类型", "城市管理", "住房建设")))
        val form = chooser.tapText("住房建设")
        assertTrue("reached $form", form is AddComplaint2Activity)
        assertFalse("nothing typed yet", form.findViewById<View>(R.id.tvOK).isEnabled)
        form.type(R.id.etTitle, "楼道灯坏了")
        form.type(R.id.etDescribe, "5号楼2单元楼道灯不亮")
        form.type(R.id.etPhone, "13900000000")
        assertTrue(AppLaunch.tap(form.findViewById(R.id.tvOK)) === list)
        assertEquals("反映成功", ShadowToast.getTextOfLatestToast())
        val stored = AppLaunch.server.complaints().single()
        assertEquals(listOf("楼道灯坏了", "12", "13900000000", "0", ""), listOf(stored.title, stored.type, stored.phone, stored.isAnonymous, stored.userId))
        assertTrue(list.texts().contains("楼道灯坏了"))
    }

    /** Logged in: Main's hotline tab, a type, a photo and an audio from the picker; an empty title is refused, then it is filed anonymously. */
    @Test
    fun loggedInFilesAnonymousWithPhotoAndAudio() {
        AppLaunch.initializers()
        AppLaunch.logIn()
        val main = AppLaunch.launch()
        main.tab(0)
        val form = AppLaunch.tap(main.findViewById(R.id.btnAdd)).tapText("城市管理")
        assertTrue("reached $form", form is AddComplaint2Activity)
        val photos = form.findViewById<RecyclerView>(R.id.photoRecyclerView)
        assertTrue(pick(AppLaunch.tap(photos.getChildAt(0)), file("door.jpg")) === form)
        assertEquals(2, photos.childCount)
        assertTrue(pick(AppLaunch.tap(form.findViewById(R.id.llAudio)), file("voice.mp3")) === form)
        assertEquals("voice.mp3", form.findViewById<TextView>(R.id.tvAudio).text.toString())
        form.type(R.id.etDescribe, "北门路灯三天不亮")
        form.type(R.id.etPhone, "13900000000")
        val ok = form.findViewById<View>(R.id.tvOK)
        assertFalse("an empty title is refused", ok.isEnabled)
        form.type(R.id.etTitle, "路灯不亮")
        assertTrue(ok.isEnabled && AppLaunch.server.complaints().isEmpty())
        AppLaunch.tap(form.findViewById(R.id.anonymousGroup))
        assertFalse(form.findViewById<View>(R.id.etPhone).isShown)
        assertTrue(AppLaunch.tap(ok) === main)
        val stored = AppLaunch.server.complaints().single()
        assertEquals(listOf("路灯不亮", "11", "1", AppCache.userId), listOf(stored.title, stored.type, stored.isAnonymous, stored.userId))
        assertEquals("door.jpg", File(AppLaunch.server.uploadDir().toFile(), stored.pictureUrl.single().removePrefix("upload/")).readText())
        assertEquals("voice.mp3", File(AppLaunch.server.uploadDir().toFile(), stored.audioUrl.removePrefix("upload/")).readText())
    }

    /** As a guest: everyone's complaints, then the type filter (types fetched for the guest) keeps one type's. */
    @Test
    fun guestBrowsesHotlineByType() {
        val list = guestHotline()
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        assertTrue(rows(rv).containsAll(listOf("楼道灯坏了", "井盖丢失")))
        AppLaunch.tap(list.findViewById(R.id.tvType)).tapText("城市管理")
        assertTrue(list.texts().contains("城市管理"))
        assertEquals(listOf("井盖丢失"), rows(rv).filter { it in listOf("楼道灯坏了", "井盖丢失") })
    }

    /** My complaints on Main's hotline tab, in progress and finished, without other people's; my own detail masks my phone. */
    @Test
    fun myComplaints() {
        AppLaunch.initializers()
        seed("别人的问题", "13")
        AppLaunch.logIn()
        seed("小区噪音扰民", "12")
        seed("垃圾未清运", "11")
        AppLaunch.server.finishComplaint(AppLaunch.server.complaints().first { it.title == "垃圾未清运" }.id, "已安排清运")
        val main = AppLaunch.launch()
        main.tab(0)
        val open = main.texts()
        assertTrue(open.containsAll(listOf("小区噪音扰民", "办理中")) && "垃圾未清运" !in open && "别人的问题" !in open)
        main.tapText("已完成")
        val done = main.texts()
        assertTrue(done.containsAll(listOf("垃圾未清运", "已办结")) && "小区噪音扰民" !in done)
        // The stand-in gives the owner the whole phone number; the detail masks it.
        val detail = main.tapText("垃圾未清运")
        assertTrue("reached $detail", detail is ComplaintDetailActivity)
        assertTrue(detail.texts().let { "139****0001" in it && "13900000001" !in it })
    }

    /** A finished complaint's detail from the hotline list: order, state, type name, text, masked phone. */
    @Test
    fun complaintDetail() {
        val list = guestHotline()
        val c = AppLaunch.server.complaints().first { it.title == "井盖丢失" }
        AppLaunch.server.finishComplaint(c.id, "已补装井盖")
        val detail = list.tapText("井盖丢失")
        assertTrue("reached $detail", detail is ComplaintDetailActivity)
        assertTrue(detail.texts().containsAll(listOf(c.workOrder, "已办结", "城市管理", "井盖丢失", "井盖丢失，请尽快处理", "139****0001")))
    }

    /** A form row's suffix (ItemView's required mark) drawn in a font of its own shows that font's face. */
    @Test
    fun suffixFontShowsItsFace() {
        val view = JTextView(RuntimeEnvironment.getApplication())
        view.lastFont = Typeface.MONOSPACE
        view.lastText = " *"
        view.text = "标题"
        view.measure(0, 0)
        assertEquals(Typeface.MONOSPACE, (view.layout.text as Spanned).getSpans(2, 4, TypefaceSpan::class.java).single().typeface)
    }

    /** Search from the hotline list's header: the keyword finds matching titles and is kept in the history. */
    @Test
    fun complaintSearch() {
        val list = guestHotline()
        val history = AppLaunch.tap((list as BaseActivity<*>).headerBinding.right)
        history.type(R.id.search, "井盖")
        val results = AppLaunch.tap(history.findViewById(R.id.searchBtn))
        assertTrue("reached $results", results is ComplaintSearchActivity)
        val shown = results.texts()
        assertTrue(shown.contains("井盖丢失") && "楼道灯坏了" !in shown)
        results.finish()
        assertTrue(AppLaunch.follow(results).texts().contains("井盖"))
    }
}
