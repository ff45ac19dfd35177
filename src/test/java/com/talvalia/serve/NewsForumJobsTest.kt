/*
 * Exercises news lists and details, the home, news and forum searches, and the forum's posts,
 * likes, comments and editing, each starting from Main with a stored session. main prepares that
 * state, while page and search drive the navigation tabs and search bars. asResident seeds records
 * through the server's API with a user's token, so they appear as another resident's or as the
 * logged-in user's own. Assertions compare the texts shown in the view tree with entries expected
 * from the server's data, and check the server's posts and comments directly. The 1200dp height
 * lets lists lay out enough rows for those texts to be found.
 */
package com.talvalia.serve

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AppCache
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.talvalia.serve.ui.MainActivity
import com.talvalia.serve.ui.news.NewsDetailsActivity
import com.talvalia.serve.ui.news.NewsListActivity
import com.talvalia.serve.ui.posts.MyPostsActivity
import com.talvalia.serve.ui.posts.NewPostsActivity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import com.talvalia.serve.ui.search.HomeSearchActivity
import com.talvalia.serve.ui.search.NewsSearchActivity
import com.talvalia.serve.ui.search.PostsSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import kotlin.io.path.exists

/** News, searches and the forum, each from the launcher with a stored session; a tall screen shows whole rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class NewsForumJobsTest {
    /**
     * Every text currently in the activity's view tree; most assertions are built on it.
     */
    private fun shown(a: Activity) = AppLaunch.texts(a.window.decorView)
    /**
     * Finds a view by its text, taps it and returns the screen then in front.
     */
    private fun tapText(a: Activity, text: String) = AppLaunch.tap(AppLaunch.find(a.window.decorView, text, true))

    /** Main with a stored session, the overlay-permission prompt declined. */
    private fun main(): MainActivity {
        AppLaunch.initializers()
        AppLaunch.logIn()
        // The cast holds because, with a stored session, the launch starts on Main.
        val main = AppLaunch.launch() as MainActivity
        // The prompt is dismissed first so that later taps reach the tabs and buttons beneath it.
        AppLaunch.tap(AppLaunch.find(main.window.decorView, "取消"))
        return main
    }

    /** Main's page through its navigation tab: 2 Mine, 3 the forum. */
    private fun page(main: MainActivity, index: Int) = AppLaunch.tap(main.findViewById<ViewGroup>(R.id.navigationGroup).getChildAt(index))

    /** Types into the screen's search bar and taps its search button. */
    private fun search(screen: Activity, words: String): Activity {
        screen.findViewById<EditText>(R.id.search).setText(words)
        // Returns the screen after the search tap: a new results screen, or the same one when it
        // filters in place.
        return AppLaunch.tap(screen.findViewById(R.id.searchBtn))
    }

    /** A record made through the stand-in's API as a resident's app would, by default another resident's. */
    private fun asResident(path: String, json: String, phone: String = "13900000000") {
        // Reuses the user with this account, or creates one with pass1234, then signs with
        // tokenFor so the record belongs to that user.
        val userId = AppLaunch.server.users().firstOrNull { it.account == phone }?.id ?: AppLaunch.server.createUser(phone, "pass1234")
        val c = URL(AppLaunch.server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", AppLaunch.server.tokenFor(userId))
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        // The request must answer with code 200 in its body, so a failed setup stops here instead
        // of in a later assertion.
        assertTrue(c.inputStream.reader().readText().contains("\"code\":200"))
    }

    /** The list row (a RecyclerView's child) around this view. */
    private fun row(v: View): View = if (v.parent is RecyclerView) v else row(v.parent as View)

    @Test
    fun readNewsByTypeAndItsDetail() {
        // hot1 on Main opens the news list at its first type.
        val list = AppLaunch.tap(main().findViewById(R.id.hot1))
        assertTrue(list is NewsListActivity)
        // The first type's list shows its notice and not the community item.
        assertTrue(shown(list).containsAll(listOf("通知公告", "社区动态", "政策解读", "小区供暖管道检修通知")))
        assertFalse(shown(list).contains("社区便民服务站正式开放"))
        // Tapping a type tab filters the same activity's list in place.
        tapText(list, "社区动态")
        assertTrue(shown(list).contains("社区便民服务站正式开放"))
        assertFalse(shown(list).contains("小区供暖管道检修通知"))
        val detail = tapText(list, "社区便民服务站正式开放")
        assertTrue(detail is NewsDetailsActivity)
        // data.json's 240 reads, one more for this one.
        assertTrue(shown(detail).containsAll(listOf("社区便民服务站正式开放", "社区居委会", "241人看过")))
        // The article body is loaded as HTML data with a base URL, so the data passed must contain
        // paragraph tags.
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("<p>"))
    }

    @Test
    fun newsSearch() {
        val list = AppLaunch.tap(main().findViewById(R.id.hot1))
        // The list's right button opens the news search, where search types the word and submits.
        val results = search(AppLaunch.tap(list.findViewById(R.id.right)), "通知")
        assertTrue(results is NewsSearchActivity)
        // Both notice titles contain the word, and the community item does not.
        assertTrue(shown(results).containsAll(listOf("小区供暖管道检修通知", "关于开展冬季消防安全检查的通知")))
        assertFalse(shown(results).contains("社区便民服务站正式开放"))
    }

    @Test
    fun globalSearchFiltersEveryTab() {
        val main = main()
        // Two complaints and a post are seeded as another resident, so the tabs hold both matches
        // and non-matches for the two search words.
        asResident("/api/api/app/hotline", """{"title":"供暖温度不达标","content":"室温只有十五度","type":"11","phone":"13900000000"}""")
        asResident("/api/api/app/hotline", """{"title":"路灯不亮","content":"北门路灯坏了","type":"11","phone":"13900000000"}""")
        asResident("/api/api/app/bbs/post/add", """{"title":"今年供暖什么时候开始","content":"有人知道吗","topicId":"1"}""")
        // Main's search button opens the history screen, and tapping the word there runs the
        // search.
        val history = AppLaunch.tap(main.findViewById(R.id.search))
        val results = tapText(history, "供暖")
        assertTrue(results is HomeSearchActivity)
        // The news tab shows first: one title matching the word, one not.
        assertTrue(shown(results).contains("小区供暖管道检修通知"))
        assertFalse(shown(results).contains("关于开展冬季消防安全检查的通知"))
        // Switching tabs shows only the complaints that match the same word.
        tapText(results, "工单")
        assertTrue(shown(results).contains("供暖温度不达标"))
        assertFalse(shown(results).contains("路灯不亮"))
        tapText(results, "贴吧")
        assertTrue(shown(results).contains("今年供暖什么时候开始"))
        assertFalse(shown(results).contains("谁家有空余的电钻可以借用"))
        // A search typed on the results screen filters every tab again.
        search(results, "路灯")
        // The forum tab, still in front after the new search, loses the earlier match.
        assertFalse(shown(results).contains("今年供暖什么时候开始"))
        tapText(results, "工单")
        assertTrue(shown(results).contains("路灯不亮"))
        assertFalse(shown(results).contains("供暖温度不达标"))
    }

    @Test
    fun postsByTopicWithLikes() {
        val main = main()
        // Tab 3 opens the forum.
        page(main, 3)
        // The forum opens on its first topic: all topic names and that topic's post show, while
        // another topic's post does not.
        assertTrue(shown(main).containsAll(listOf("邻里互助", "二手闲置", "社区活动", "意见建议", "谁家有空余的电钻可以借用")))
        assertFalse(shown(main).contains("周六上午广场舞队招新"))
        tapText(main, "社区活动")
        assertFalse(shown(main).contains("谁家有空余的电钻可以借用"))
        // Both lambdas look the row and the post up again on each call, since a tap rebinds the
        // row and changes the server record.
        val like = { row(AppLaunch.find(main.window.decorView, "周六上午广场舞队招新")).findViewById<TextView>(R.id.like) }
        val post = { AppLaunch.server.posts().single { it.title == "周六上午广场舞队招新" } }
        // Like, then unlike: the count, the selected state and the server's set of user ids must
        // follow each tap.
        AppLaunch.tap(like())
        assertEquals("1", like().text.toString())
        assertTrue(like().isSelected)
        assertEquals(setOf(AppCache.userId), post().thumbs)
        AppLaunch.tap(like())
        assertEquals("0", like().text.toString())
        assertFalse(like().isSelected)
        assertTrue(post().thumbs.isEmpty())
    }

    @Test
    fun postDetailCommentsAndDeletion() {
        val main = main()
        // AppCache.userName is passed as the account to match, so the post becomes the logged-in
        // user's own, as the later comment deletion and author menu need.
        asResident("/api/api/app/bbs/post/add", """{"title":"我的新帖","content":"大家好","topicId":"1"}""", AppCache.userName!!)
        page(main, 3)
        val detail = tapText(main, "我的新帖") as PostsDetailsActivity
        val dialog = detail.commentDialog.binding
        // Tapping the comment bar opens the dialog, whose send button stays disabled until text is
        // typed.
        AppLaunch.tap(detail.binding.commentLayout.content)
        assertFalse("nothing typed yet", dialog.send.isEnabled)
        dialog.content.setText("我先说两句")
        AppLaunch.tap(dialog.send)
        val comment = AppLaunch.server.comments().single()
        // A top-level comment has pid "0" and carries the user's id.
        assertEquals(listOf("我先说两句", "0", AppCache.userId), listOf(comment.content, comment.pid, comment.uid))
        assertTrue(shown(detail).containsAll(listOf("全部评论（1）", "我先说两句")))
        // A tap on the comment replies to it.
        tapText(detail, "我先说两句")
        dialog.content.setText("补充一下")
        AppLaunch.tap(dialog.send)
        // The reply's pid is the first comment's id.
        assertEquals(comment.id, AppLaunch.server.comments().single { it.content == "补充一下" }.pid)
        assertTrue(shown(detail).contains("补充一下"))
        // The row is found again on each use, since the list rebinds after every change.
        val row = { row(AppLaunch.find(detail.window.decorView, "我先说两句")) }
        AppLaunch.tap(row().findViewById(R.id.likeCount))
        // The first comment's thumbs set holds just the user's id.
        assertEquals(setOf(AppCache.userId), AppLaunch.server.comments().first().thumbs)
        assertEquals("1", row().findViewById<TextView>(R.id.likeCount).text.toString())
        // A long press on one's own comment offers its deletion; its reply goes with it.
        row().performLongClick()
        tapText(detail, "确定")
        // Deleting the first comment removes its reply too, so no comments remain on the server.
        assertTrue(AppLaunch.server.comments().isEmpty())
        assertFalse(shown(detail).contains("我先说两句"))
        // The author's menu deletes the post.
        AppLaunch.tap(detail.headerBinding.right)
        // Deleting returns to Main, and the post must be gone from the server.
        assertTrue(tapText(detail, "删除") is MainActivity)
        assertTrue(AppLaunch.server.posts().none { it.title == "我的新帖" })
    }

    @Test
    fun writeAndEditAPost() {
        val main = main()
        page(main, 3)
        val form = AppLaunch.tap(main.findViewById(R.id.addPosts)) as NewPostsActivity
        // Saving with an empty title is refused with a toast and adds no post, so the count stays
        // at the three already stored.
        AppLaunch.tap(form.headerBinding.right)
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        assertEquals(3, AppLaunch.server.posts().size)
        form.binding.postsTitle.content = "闲置婴儿车转让"
        // clickView opens the topic list; choosing the second topic stores topicId "2".
        AppLaunch.tap(form.binding.postsTopic.findViewById(R.id.clickView))
        tapText(form, "二手闲置")
        form.binding.postsContent.content = "九成新，自提"
        // The photo grid's add cell opens PictureSelector, which hands its pick back to the form.
        val photos = form.findViewById<ViewGroup>(R.id.photoRecyclerView)
        val picker = AppLaunch.tap(photos.getChildAt(photos.childCount - 1))
        // Arbitrary 64 bytes saved under a .png name; the stored media keeps that name, as the
        // later endsWith check shows.
        val image = java.io.File(form.cacheDir, "stroller.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia.generateLocalMedia(picker, image.path))))
        picker.finish()
        // The picker's result returns to the same form, which now holds the photo.
        assertEquals(form, AppLaunch.follow(picker))
        assertTrue(AppLaunch.tap(form.headerBinding.right) is MainActivity)
        val post = AppLaunch.server.posts().single { it.title == "闲置婴儿车转让" }
        assertEquals(listOf("2", AppCache.userId, "九成新，自提"), listOf(post.topicId, post.uid, post.content))
        assertTrue(post.media.single().endsWith("stroller.png"))
        assertTrue(AppLaunch.server.uploadDir().resolve(post.media.single().removePrefix("upload/")).exists())
        // Editing opens the form filled from the stored post and saves it under the same id.
        tapText(main, "二手闲置")
        val detail = tapText(main, "闲置婴儿车转让")
        AppLaunch.tap(detail.findViewById(R.id.right))
        val edit = tapText(detail, "重新编辑") as NewPostsActivity
        assertTrue(shown(edit).containsAll(listOf("闲置婴儿车转让", "二手闲置", "九成新，自提")))
        // There are two children: the saved photo and the add cell.
        assertEquals(2, edit.findViewById<ViewGroup>(R.id.photoRecyclerView).childCount)
        edit.binding.postsTitle.content = "闲置婴儿车低价转让"
        assertTrue(AppLaunch.tap(edit.headerBinding.right) is MainActivity)
        val edited = AppLaunch.server.posts().single { it.id == post.id }
        // Only the title changed; the topic and media stay as first saved.
        assertEquals(listOf("闲置婴儿车低价转让", "2", post.media), listOf(edited.title, edited.topicId, edited.media))
    }

    @Test
    fun myPosts() {
        val main = main()
        // The post is made under the user's own account, so My Posts must list it.
        asResident("/api/api/app/bbs/post/add", """{"title":"我的新帖","content":"大家好","topicId":"1"}""", AppCache.userName!!)
        // Tab 2 is Mine, where postGroup opens My Posts; it must show only the user's own posts.
        page(main, 2)
        val mine = AppLaunch.tap(main.findViewById(R.id.postGroup))
        assertTrue(mine is MyPostsActivity)
        assertTrue(shown(mine).contains("我的新帖"))
        assertFalse(shown(mine).contains("谁家有空余的电钻可以借用"))
    }

    @Test
    fun postsSearch() {
        val main = main()
        page(main, 3)
        // The forum page's search button opens the forum search, which must list only posts
        // containing the word.
        val results = search(AppLaunch.tap(main.findViewById(R.id.search)), "快递柜")
        assertTrue(results is PostsSearchActivity)
        assertTrue(shown(results).contains("建议在北门增设快递柜"))
        assertFalse(shown(results).contains("谁家有空余的电钻可以借用"))
    }
}
