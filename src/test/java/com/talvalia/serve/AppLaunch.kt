/*
 * Boots the app under Robolectric against a local stub server, and plays the system's part in
 * moving between its screens. The lazy server starts once per JVM and points every host system
 * property at itself. initializers wipes the previous boot's process-wide state through
 * freshProcess, resets the stub's records and then installs the manifest's providers. launch, tap
 * and follow treat the screens list as a back stack: start pushes a controller and pauses and
 * stops its caller, follow pops a finishing screen and hands its result back, and idle runs the
 * main looper between steps. Tests call initializers, then logIn if they need a session, then
 * launch before touching any view.
 */
package com.talvalia.serve

import android.animation.AnimationHandler
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.startup.AppInitializer
import app.account.AppCache
import app.account.FileUploadHelper
import app.account.LiveDataHub
import androidx.lifecycle.LiveData
import app.account.WeChatHelper
import app.platform.PlatformUtils
import com.blankj.utilcode.util.ActivityTracker
import com.bumptech.glide.CommonUtils
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.interfaces.BaseDialog
import com.luck.picture.lib.utils.DoubleUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.test.setMain
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import stubserver.StubServer
import java.time.Duration
import java.lang.reflect.Modifier
import java.util.Collections
import kotlin.coroutines.CoroutineContext

/**
 * Boots the app as Android does, with every host the code names pointed at the backend stand-in:
 * the Application from the manifest (Robolectric), androidx.startup's initializers, then the
 * launcher activity from getLaunchIntentForPackage, following the screens it starts.
 */
object AppLaunch {
    /**
     * Port 0 lets the stub pick a free port. initializers touches server before it creates any
     * provider, so these properties are set before the app's startup code can read them.
     */
    val server: StubServer by lazy {
        StubServer.start(0).also {
            // Six hosts share the stub's base URL, while weather and licence get full endpoint
            // paths on it.
            for (host in listOf("api", "photo", "bing", "train", "flight", "wechat")) System.setProperty("serve.$host.url", it.url())
            System.setProperty("serve.weather.url", it.url() + "/v3/weather/weatherInfo")
            System.setProperty("serve.licence.url", it.url() + "/security/appChecker/checkPackageName")
        }
    }

    /**
     * Installs the manifest's content providers as Android does (Robolectric starts none),
     * androidx.startup's initializers among them, on a fresh backend (the stand-in's records back
     * to data.json's).
     */
    fun initializers() {
        // A second start within one test is a new process too.
        if (screens.isNotEmpty()) freshProcess()
        // Restores the stub's records before any provider runs, so requests made during startup
        // see the seeded data.
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        // GET_PROVIDERS fills in providers. Each one is built by class name and created with its
        // own ProviderInfo, in the order the package info lists them.
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }

    /**
     * Before each test's Application is made (Robolectric calls this plugin first): what a new
     * process has, none of the previous boot's process-wide state, screens or coroutines.
     */
    class NewProcess : TestEnvironmentLifecyclePlugin {
        /**
         * Runs freshProcess before each test's Application is created, so the Application's
         * onCreate never sees the previous test's singletons.
         */
        override fun onSetupApplicationState() = freshProcess()
    }

    /**
     * The previous boot's Dispatchers.Main. It is null until the first freshProcess.
     */
    private var main: BootMain? = null
    /**
     * Captured when AppLaunch is first loaded, while the lazy is still unset, so every later
     * weChatApi() call puts back that same unset state.
     */
    private val weChatApi = lazyField(WeChatHelper::class.java, "api\$delegate")

    /**
     * Each step clears static state that a real new process would not carry. It runs from the
     * plugin before each test, and from initializers when a test starts the app a second time.
     */
    private fun freshProcess() {
        // androidx.startup keeps the components it ran in one process-wide instance, blankj the Application.
        field(AppInitializer::class.java, "sInstance").set(null, null)
        field(Utils::class.java, "sApp").set(null, null)
        CommonUtils.app = null
        // DialogX: the previous boot's dialogs and top activity.
        BaseDialog.cleanAll()
        BaseDialog.cleanContext()
        // PictureSelector ignores a second open within 800 ms of the last one, on any clock.
        field(DoubleUtils::class.java, "lastClickTime").setLong(null, 0)
        // Puts WeChatHelper's api lazy back to unset, so the next access runs its initializer
        // again.
        weChatApi()
        // The previous boot's animators end with it: the next animator asks for frames again.
        val animations = AnimationHandler.getInstance()
        (field(AnimationHandler::class.java, "mAnimationCallbacks").get(animations) as MutableList<*>).clear()
        // Choreographer.getInstance needs a looper on the calling thread, so the frame callback is
        // removed only when one exists.
        if (Looper.myLooper() != null) Choreographer.getInstance().removeFrameCallback(field(AnimationHandler::class.java, "mFrameCallback").get(animations) as Choreographer.FrameCallback)
        // The previous boot's screens end with it: none is left to observe the shared LiveData.
        for (screen in screens.asReversed()) runCatching { end(screen.controller) }
        screens.clear()
        // PlatformUtils keeps the first Application it saw, and with it the live-activity list.
        PlatformUtils.application = null
        ActivityTracker.instance.activities.clear()
        // The app's process-wide channels and lists hold nothing yet.
        for (holder in listOf(LiveDataHub::class.java, FileUploadHelper::class.java)) for (f in holder.declaredFields) {
            // Only static LiveData fields are reset. Instance fields, and static fields of other
            // types, yield null and are skipped.
            val data = if (Modifier.isStatic(f.modifiers)) f.apply { isAccessible = true }.get(null) as? LiveData<*> else null
            if (data == null) continue
            // NOT_SET together with version -1 is LiveData's own never-set state, so an observer
            // added in the next boot receives nothing until a new value is set.
            field(LiveData::class.java, "mData").set(data, field(LiveData::class.java, "NOT_SET").get(null))
            field(LiveData::class.java, "mVersion").setInt(data, -1)
        }
        FileUploadHelper.uploadedFiles = listOf()
        FileUploadHelper.filePaths = listOf()
        FileUploadHelper.pendingFiles.clear()
        // Coroutines of the previous boot (MainActivity's poll among them) end with it.
        main?.jobs?.forEach { it.cancel() }
        main = BootMain().also { Dispatchers.setMain(it) }
    }

    /**
     * getDeclaredField sees only fields declared on that exact class, not inherited ones, and
     * isAccessible opens private ones.
     */
    private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

    /** Returns a reset for a Kotlin `by lazy` field, taken while it is still unset. */
    private fun lazyField(owner: Class<*>, name: String): () -> Unit {
        // Reads the lazy object held in the static delegate field, then its initializer and _value
        // fields on whatever class that lazy turns out to be.
        val lazy = field(owner, name).get(null)
        val initializer = field(lazy.javaClass, "initializer")
        val value = field(lazy.javaClass, "_value")
        val unset = value.get(lazy)
        val first = initializer.get(lazy)
        // The reset restores both the unset marker and the initializer, because Kotlin's lazy
        // drops its initializer once the value has been computed.
        return { value.set(lazy, unset); initializer.set(lazy, first) }
    }

    /** Dispatchers.Main of one boot, on the main looper once there is one: it remembers the coroutines it runs, so the next boot can end them. */
    @OptIn(InternalCoroutinesApi::class)
    private class BootMain(private val immediately: Boolean = false, val jobs: MutableSet<Job> = Collections.synchronizedSet(mutableSetOf())) :
        MainCoroutineDispatcher(), Delay {
        /**
         * Lazy, so the main looper is looked up only on the first dispatch. The immediate variant
         * wraps the handler dispatcher's own immediate, which skips dispatching when already on
         * the main thread.
         */
        private val handler by lazy { Handler(Looper.getMainLooper()).asCoroutineDispatcher().let { if (immediately) it.immediate else it } }
        /**
         * Shares the jobs set with its parent, so coroutines on Dispatchers.Main.immediate are
         * cancelled along with the rest at the next boot.
         */
        override val immediate: MainCoroutineDispatcher by lazy { if (immediately) this else BootMain(true, jobs) }
        /**
         * Every entry point records the coroutine's Job before delegating, whether or not a
         * dispatch follows.
         */
        override fun isDispatchNeeded(context: CoroutineContext) = handler.isDispatchNeeded(context.also { track(it) })
        override fun dispatch(context: CoroutineContext, block: Runnable) = handler.dispatch(context.also { track(it) }, block)
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
            (handler as Delay).scheduleResumeAfterDelay(timeMillis, continuation.also { track(it.context) })
        override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext) =
            (handler as Delay).invokeOnTimeout(timeMillis, block, context.also { track(it) })
        /**
         * A context without a Job adds nothing, and the set keeps a coroutine recorded once
         * however often it dispatches.
         */
        private fun track(context: CoroutineContext) { context[Job]?.let { jobs.add(it) } }
    }

    /** Stores a session of a new stand-in account, as a login would. */
    fun logIn(phone: String = "13800000000") {
        // The stub creates the account and issues its token directly, so no login screen or login
        // request is involved.
        val userId = server.createUser(phone, "pass1234")
        AppCache.token = server.tokenFor(userId)
        AppCache.userId = userId
        AppCache.userName = phone
        AppCache.isLogin = true
    }

    /** Starts the launcher activity and returns the screen reached once the start chain settles. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // There is no caller, so nothing is paused. The !! fails if the manifest names no launcher
        // activity.
        return follow(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null))
    }

    /** Taps the view and returns the screen in front once things settle: the one it started, or its own. */
    fun tap(view: View): Activity {
        // Fails fast rather than clicking a view a user could not reach.
        check(view.isShown && view.isEnabled) { "not shown or not enabled: $view" }
        view.performClick()
        // Unwraps ContextWrapper bases until an Activity appears, since a view's context may be a
        // wrapper. first() throws if the chain holds no Activity.
        return follow(generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first())
    }

    /** The visible view showing this text (a TextView, or the clickable group around it when asked). */
    fun find(root: View, text: String, clickable: Boolean = false): View {
        // Searches depth-first in child order, so the first match wins, and a hidden view cuts off
        // its whole subtree.
        fun walk(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text?.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        var found = walk(root) ?: error("no \"$text\" among ${texts(root)}")
        // Climbs to the nearest clickable ancestor. If no ancestor is clickable, it stops at the
        // topmost View, whose parent is not a View.
        while (clickable && !found.isClickable && found.parent is View) found = found.parent as View
        return found
    }

    /** A started screen: what started it (for its result) and how. */
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val caller: Activity?)
    /**
     * Back stack of started screens, oldest first. start appends to the end, and follow and start
     * remove from the end.
     */
    private val screens = mutableListOf<Screen>()
    private const val PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

    /**
     * Plays the system from this screen on: starts what was started (the caller stops), answers a
     * permission request by granting it, and when the front screen finishes hands its result back
     * to its caller, which comes to the front again. Returns the screen left in front.
     */
    fun follow(from: Activity): Activity {
        val app = RuntimeEnvironment.getApplication()
        var activity = from
        // At most 40 steps, so a screen that keeps starting others cannot loop forever. After the
        // last step the current screen is returned as it is.
        repeat(40) {
            idle()
            // A start made through the Application context is picked up when the activity itself
            // started nothing.
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            // Null when the activity was never started through start, or has already been taken
            // off screens.
            val front = screens.lastOrNull { it.controller.get() === activity }
            when {
                next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS -> {
                    // Answered as the system's permission screen does: a result under the request's own code.
                    val names = next.getStringArrayExtra(PERMISSIONS)!!
                    shadowOf(app).grantPermissions(*names)
                    // The result is delivered against next, the very intent that asked, with every
                    // requested permission marked granted.
                    shadowOf(activity).receiveResult(next, Activity.RESULT_OK, Intent().putExtra(PERMISSIONS, names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
                }
                // The current screen becomes the caller: start pauses it, and stops it once the
                // new screen is set up.
                next != null -> activity = start(next, activity)
                // A screen that started nothing and is not finishing is where the chain settles.
                !activity.isFinishing -> return activity
                // Already followed back to its caller, by the tap that finished it.
                front == null && screens.isNotEmpty() -> return screens.last().controller.get()
                // The finishing screen is taken off and ended only while its caller is still in
                // screens. Otherwise no branch matches and the loop simply idles again.
                front?.caller != null && screens.any { it.controller.get() === front.caller } -> {
                    screens.remove(front)
                    end(front.controller)
                    val caller = screens.last { it.controller.get() === front.caller }.controller
                    // Restart, then result, then resume mirrors Android's order, where
                    // onActivityResult arrives before onResume.
                    caller.restart()
                    // runCatching drops a failed delivery, so a caller that asked for no result
                    // still comes back to the front.
                    runCatching { shadowOf(caller.get()).receiveResult(front.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
                    caller.resume()
                    activity = caller.get()
                }
            }
        }
        return activity
    }

    /**
     * Starts the screen the intent names, the caller (if any) going to the back; a singleTask
     * screen, or one asked with CLEAR_TOP, that is already open comes to the front with the intent
     * instead, the screens above it ending.
     */
    fun start(intent: Intent, caller: Activity? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        // An explicit component wins, and an implicit intent is resolved through the package
        // manager.
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: error("no activity for $intent")
        // Only a screen that is not already finishing counts as open, and the most recent one wins
        // when several share the class.
        val open = screens.lastOrNull { it.controller.get().javaClass.name == name && !it.controller.get().isFinishing }
        if (open != null && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
                app.packageManager.getActivityInfo(ComponentName(app, name), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK)) {
            // Screens above the open one are ended topmost first.
            while (screens.last() !== open) end(screens.removeAt(screens.size - 1).controller)
            val c = open.controller
            // A resumed screen pauses and a stopped one restarts, so in both cases the new intent
            // arrives while the screen is not resumed.
            if ((c.get() as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) c.pause() else c.restart()
            c.newIntent(intent).resume()
            return c.get()
        }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent)
        val back = screens.lastOrNull { it.controller.get() === caller }?.controller
        // Follows Android's order: the caller pauses, setup takes the new screen through to
        // resumed, and only then does the caller stop.
        back?.pause()
        controller.setup()
        back?.stop()
        screens.add(Screen(controller, intent, caller))
        return controller.get()
    }

    /** Ends a screen from whatever state it is in. */
    private fun end(c: ActivityController<out Activity>) {
        // The state is read once and every step follows from it. RESUMED gives pause, stop and
        // destroy, CREATED gives destroy only, and INITIALIZED, DESTROYED or a lifecycle-less
        // activity gives nothing.
        val state = (c.get() as? LifecycleOwner)?.lifecycle?.currentState ?: return
        if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop()
        if (state.isAtLeast(Lifecycle.State.CREATED)) c.destroy()
    }

    /** Runs the main thread 1.5 s on, then until the app is quiet: nothing due there and no request at the stand-in for 100 ms (10 s at most). */
    fun idle() {
        val main = shadowOf(Looper.getMainLooper())
        // Advances the looper's clock by 1.5 s, running every delayed task that falls due in that
        // span.
        main.idleFor(Duration.ofMillis(1500))
        var quiet = 0
        // A real-time deadline of 10 s, in nanoseconds, caps the wait.
        val end = System.nanoTime() + 10_000_000_000
        while (quiet < 5 && System.nanoTime() < end) {
            Thread.sleep(20)
            // Five quiet polls of 20 ms in a row make about 100 ms of quiet. A busy stub or a
            // pending main-thread task starts the count over.
            quiet = if (server.busy() || !main.isIdle) 0 else quiet + 1
            // Runs whatever was posted to the main thread, so callbacks land before the next poll.
            main.idle()
        }
    }

    /** The texts of the visible text views (and their hints when empty), in screen order. */
    fun texts(view: View): List<String> {
        // getGlobalVisibleRect is false for a view clipped off screen, so a list's scrolled-away
        // rows are left out.
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return emptyList()
        if (view is TextView) {
            // A blank text falls back to the hint, and a blank or missing hint adds nothing.
            val text = view.text?.toString().takeUnless { it.isNullOrBlank() } ?: view.hint?.toString()
            return listOfNotNull(text?.takeIf { it.isNotBlank() })
        }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }
}
