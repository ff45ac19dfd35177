/*
 * Drives the app's background jobs under Robolectric. Each test first calls
 * AppLaunch.initializers, often logs in, and launches the launcher screen. It then polls with
 * until, which idles the app between checks, until a downloaded file, a stored upload, a
 * notification, a log line or a stored value shows up. The cache test stops AppLaunch.server
 * partway through and restarts it in finally, so later tests in the same JVM can still reach it.
 * The licence test replaces the JVM-wide ProxySelector and puts the previous one back the same
 * way.
 */
package com.talvalia.serve

import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.account.AppCache
import app.account.FileUploadHelper
import app.download.Downloader
import com.talvalia.lib.base.BaseActivity
import com.talvalia.lib.core.check.AppModel
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.ui.MainActivity
import com.talvalia.serve.ui.msg.MessageActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.nio.file.Files
import java.time.Duration
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

/** The jobs the app runs without a screen of their own, started as the app starts them. */
@RunWith(RobolectricTestRunner::class)
class NonUiJobsTest {
    /**
     * A getter rather than a stored value, so every read gives the application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Idles the app (its clock moves too) until the condition holds. */
    private fun until(what: String, condition: () -> Boolean) {
        // The condition is checked before each idle, so one that already holds costs no idling.
        // After 200 idles without success the test fails with the description, for example "never:
        // the upload ends".
        repeat(200) { if (condition()) return; AppLaunch.idle() }
        error("never: $what")
    }

    /** Download: progress to 100 %, the same file again is not fetched, an address that answers nothing fails. */
    @Test
    fun downloadReportsProgressSkipsAndFails() {
        AppLaunch.initializers()
        val screen = AppLaunch.launch() as androidx.activity.ComponentActivity
        // 50 KiB whose bytes cycle through 0..250, so a lost or reordered chunk changes the
        // content compared below.
        val bytes = ByteArray(50 * 1024) { (it % 251).toByte() }
        // Put into the server's upload folder, which is where the /api/upload/ address below is
        // expected to read it from.
        Files.write(AppLaunch.server.uploadDir().resolve("big.bin"), bytes)
        // Every call writes to this one path, so the second download finds the first one's file
        // already there.
        val path = File(app.cacheDir, "big.bin").path
        fun download(url: String): Triple<File?, List<Int>, Throwable?> {
            // The synchronized list and atomic references let the callbacks write from whatever
            // thread Downloader uses while the test thread reads them.
            val progress = Collections.synchronizedList(mutableListOf<Int>())
            val done = AtomicReference<File>()
            val failed = AtomicReference<Throwable>()
            // Nothing else starts the transfer here. The test depends on construction, tied to the
            // screen's lifecycle, to begin it and to report through done, the progress lambda and
            // failed.
            Downloader(screen.lifecycle, url, path, done::set, { progress += it }, failed::set)
            // Either callback ends the wait, so a failure returns at once instead of running out
            // the 200 idles.
            until("download of $url ends") { done.get() != null || failed.get() != null }
            return Triple(done.get(), progress, failed.get())
        }
        val (file, progress, _) = download(AppLaunch.server.url() + "/api/upload/big.bin")
        assertTrue(bytes.contentEquals(file!!.readBytes()))
        assertEquals(0, progress.first())
        assertEquals(100, progress.last())
        // Progress must never go back; comparing with the sorted copy still accepts repeats such
        // as 0, 50, 50, 100.
        assertEquals(progress.sorted(), progress)

        val (again, progressAgain, _) = download(AppLaunch.server.url() + "/api/upload/big.bin")
        assertEquals(file, again)
        // No progress at all on the repeat is how the test sees that nothing was fetched again.
        assertEquals(emptyList<Int>(), progressAgain)

        // Port 0 asks the system for a free port, and closing the socket at once leaves a port
        // where nothing listens.
        val closedPort = ServerSocket(0).use { it.localPort }
        val (none, _, failure) = download("http://127.0.0.1:$closedPort/big.bin")
        assertNull(none)
        // The failure itself is the assertion message, so a wrong exception type shows what
        // actually happened.
        assertTrue("$failure", failure is IOException)
    }

    /** Upload: FileUploadHelper.uploadFiles sends two local files, one at a time, and the stand-in stores both. */
    @Test
    fun uploadFilesStoresBoth() {
        AppLaunch.initializers()
        AppLaunch.logIn()
        val main = AppLaunch.launch() as BaseActivity<*>
        // Known texts under filesDir, so each stored copy can be compared with its source below.
        val files = listOf("a.txt" to "first file", "b.jpg" to "second file").map { (name, text) ->
            File(app.filesDir, name).apply { writeText(text) }
        }
        var uploaded: List<FileEntity>? = null
        // Run in the screen's lifecycleScope, and the result is handed back through uploaded,
        // which until polls while idling the app.
        main.lifecycleScope.launch { uploaded = FileUploadHelper.uploadFiles(main, emptyList(), files.map { it.path }) }
        until("the upload ends") { uploaded != null }
        // The names must come back in the same order as the paths that were passed.
        assertEquals(listOf("a.txt", "b.jpg"), uploaded!!.map { it.name })
        for ((entity, file) in uploaded!!.zip(files)) {
            // The entity's url begins with "upload/", which names the server's upload folder, so
            // dropping that prefix gives the stored file's path inside it.
            val stored = AppLaunch.server.uploadDir().resolve(entity.url!!.removePrefix("upload/"))
            assertEquals(file.readText(), Files.readString(stored))
        }
    }

    /** Net cache: Home's weather (cacheMode "weather") comes back from disk on the next start, with the stand-in stopped. */
    @Test
    fun netCacheServesTheNextStartFromDisk() {
        AppLaunch.initializers()
        AppLaunch.logIn()
        val first = AppLaunch.launch()
        until("Home shows the weather") { "多云 8℃" in AppLaunch.texts(first.window.decorView) }
        // With the server down, the second start can only get the weather text from what the first
        // start left on disk.
        AppLaunch.server.stop()
        try {
            // Initializers run again before the second launch, as a fresh start of the app would
            // do in this JVM.
            AppLaunch.initializers()
            val second = AppLaunch.launch()
            until("Home shows the cached weather") { "多云 8℃" in AppLaunch.texts(second.window.decorView) }
        } finally {
            // In finally, so a failed wait still leaves a running server for the other tests.
            AppLaunch.server.restart()
        }
    }

    /** Logging: the HTTP log reaches the files under filesDir/log, with the session token masked. */
    @Test
    fun fileLogMasksTheToken() {
        AppLaunch.initializers()
        AppLaunch.logIn()
        // Read after logIn, so the check below knows the exact token that must not appear in any
        // log.
        val token = AppCache.token!!
        AppLaunch.launch()
        val logDir = File(app.filesDir, "log")
        // Joins every file in the log folder and its subfolders, so the test does not depend on
        // how the logs are named or split.
        fun logged() = logDir.walk().filter { it.isFile }.joinToString("\n") { it.readText() }
        // Both marks must appear together, which needs a logged request carrying the Authorization
        // header with its value replaced.
        until("the HTTP log is written") { "jhttp" in logged() && "\"Authorization\":\"***\"" in logged() }
        assertFalse(token in logged())
    }

    /** Crash handling: CrashUtils, set up by App.onCreate, writes an uncaught exception to a file in its crash folder. */
    @Test
    fun crashIsLogged() {
        AppLaunch.initializers()
        AppLaunch.launch()
        // Throwing in a separate thread and joining it hands the exception to the default uncaught
        // handler without failing the test thread.
        Thread { throw IllegalStateException("crash on a worker thread") }.apply { start(); join() }
        // The folder CrashUtils took at App.onCreate, from blankj's Utils.getApp(): in a JVM that ran
        // an earlier test, that test's app (the providers that set it are installed after onCreate).
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        // The folder is read by reflection from the handler's field val$dirPath, because it was
        // fixed when the handler was set up, not when this test started.
        val dir = File(handler.javaClass.getDeclaredField("val\$dirPath").apply { isAccessible = true }.get(handler) as String)
        assertEquals("crash", dir.name)
        until("a crash file is written") { dir.listFiles()?.any { "crash on a worker thread" in it.readText() } == true }
        // single also checks that exactly one file holds this message; that file must name the
        // exception class as well.
        assertTrue(dir.listFiles()!!.single { "crash on a worker thread" in it.readText() }.readText().contains("IllegalStateException"))
    }

    /**
     * Polling, with the notification switches on: a message that comes after the poll's first answer is
     * notified in the system's notifications and in the app, and either tap opens Messages; the
     * message that was there before is not notified.
     */
    @Test
    fun pollNotifiesANewMessage() {
        val main = pollAfterANewMessage(switchesOn = true)
        // Robolectric's shadow of the NotificationManager lists every notification the app posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        val extras = posted[0].extras
        assertEquals("你有新的消息", extras.getCharSequence("android.title").toString())
        assertEquals("有人回复了你的帖子", extras.getCharSequence("android.text").toString())
        // The notification's PendingIntent must target MessageActivity, so tapping it in the
        // system opens Messages.
        assertEquals(MessageActivity::class.java.name, shadowOf(posted[0].contentIntent).savedIntent.component?.className)
        // The older message must not appear in the in-app notice.
        assertFalse("旧消息" in AppLaunch.texts(main.window.decorView))
        // The in-app notice is looked up by its text among clickable views, and tapping it must
        // land on Messages.
        val pop = AppLaunch.find(main.window.decorView, "有人回复了你的帖子", clickable = true)
        assertTrue(AppLaunch.tap(pop) is MessageActivity)
    }

    /** Polling with both switches off: the poll still counts the new message on Home, but nothing is notified, and no overlay prompt. */
    @Test
    fun pollNotifiesNothingWithTheSwitchesOff() {
        val main = pollAfterANewMessage(switchesOn = false)
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        val texts = AppLaunch.texts(main.window.decorView)
        // The texts go into the assertion message, so a failure shows everything the screen
        // displayed.
        assertFalse(texts.toString(), "有人回复了你的帖子" in texts || texts.any { "悬浮框权限" in it })
    }

    /** Main with an unread message seen by the poll's first answer, then a new one and the next poll (10 s on). */
    private fun pollAfterANewMessage(switchesOn: Boolean): Activity {
        AppLaunch.initializers()
        AppLaunch.logIn()
        // Both switches are set before launch, so the poll started by Main reads them from the
        // first answer on.
        AppCache.appNotifySwitch = switchesOn
        AppCache.systemNotifySwitch = switchesOn
        val user = AppCache.userId!!
        val post = AppLaunch.server.posts()[0].id
        // Sent before launch, so the poll's first answer already holds it and it counts as known,
        // not new.
        AppLaunch.server.sendMessage(user, 3, 8, "旧消息", "", post)
        // What the previous boot's poll left; a new process starts without it.
        FileUploadHelper.statusLiveData.value = null
        val main = AppLaunch.launch()
        assertTrue(main is MainActivity)
        val badge = main.findViewById<TextView>(R.id.unread)
        // A badge of 1 shows that the first answer, holding only the old message, has been
        // handled.
        until("Home counts the old message") { badge.isShown && badge.text.toString() == "1" }
        AppLaunch.idle()
        AppLaunch.server.sendMessage(user, 3, 8, "有人回复了你的帖子", "评论内容", post)
        // Moving the main looper's clock ahead by 10 s is what lets the next poll run and see the
        // second message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // A count of 2 means the second answer arrived, so the notification checks that follow
        // have something to look at.
        until("Home counts the new message") { badge.text.toString() == "2" }
        AppLaunch.idle()
        return main
    }

    /** Licence: the check runs at start and asks the stand-in, which refuses: nothing is stored, and no request goes to the code's own address. */
    @Test
    fun licenceCheckAsksTheStandInWhichRefuses() {
        val asked = Collections.synchronizedList(mutableListOf<URI>())
        val system = ProxySelector.getDefault()
        // Every connection still goes direct, but the URI of each one is recorded, so the test
        // sees what clients consulting the default ProxySelector asked for.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> = listOf(Proxy.NO_PROXY).also { asked += uri }
            override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) {}
        })
        try {
            AppLaunch.initializers()
            AppLaunch.launch()
            val store = MMKV.h()
            until("the licence answer is handled") { !store.b("isFirstInstall", true) }
            // The licence address comes from the system property serve.licence.url and must be
            // among the requested URIs.
            assertTrue(asked.toString(), URI(System.getProperty("serve.licence.url")) in asked)
            assertFalse(asked.toString(), asked.any { it.host == "203.0.113.10" })
            // After the refusal, nothing may be stored under auInfo.
            assertNull(store.decodeParcelable("auInfo", AppModel::class.java))
        } finally {
            // Restored in finally, because the selector is shared by the whole JVM and would
            // otherwise record the traffic of later tests.
            ProxySelector.setDefault(system)
        }
    }
}
