/*
 * Gathers Android helpers for the whole app. They detect ROMs through reflection and system
 * properties, and keep the Application in PlatformUtils, which getApp fills lazily by reflection.
 * Wrappers start activities and fall back to a nested sub-intent on failure, log helpers write to
 * both AppScreen.logger and LogUtils, and tables map permissions to the SDK level they appeared
 * in. PlatformUtils.application and the ActivityTracker callbacks registered with it are the
 * shared state: init must run, directly or through getApp, before code such as highlightText reads
 * it. The log helpers require AppScreen.loggerReady to be true first.
 */
package app.platform

import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.CachedPool
import com.blankj.utilcode.util.ThreadPools
import com.blankj.utilcode.util.BackgroundTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityTracker
import com.blankj.utilcode.util.Shortcuts
import com.bumptech.glide.Glide
import com.bumptech.glide.AppScreen
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.gson.internal.bind.ActivityStarter
import com.talvalia.serve.R.color
import com.ruffian.library.widget.RImageView

import coroutine.CoroutineUtils

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.LinkedList
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * 判断是否安装HarmonyOS系统
 */
fun isHarmonyOs(): Boolean {
    //Android 10以下直接返回false
    if (!isAtLeastQ()) {
        // Below API 29 the reflective lookup is skipped entirely and the answer is false.
        return false
    }
    try {
        // On devices without this class, ClassNotFoundException lands in the catch below and the
        // result falls through to false.
        val buildExClass = Class.forName("com.huawei.system.BuildEx")
        // getOsBrand is invoked with the Class object as receiver, which reflection ignores for a
        // static method.
        val osBrand: Any? = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
        // The comparison ignores case; a null brand turns into the string "null" and so yields
        // false.
        return "Harmony".equals(osBrand.toString(), ignoreCase = true)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return false
}


/**
 * 是否是MIUI系统
 */
fun isMiui(): Boolean {
    // getSystemProperty returns "" when the property is absent on every lookup path, so any
    // non-empty version name counts as MIUI.
    return !TextUtils.isEmpty(PlatformUtils.getSystemProperty("ro.miui.ui.version.name"))
}

/**
 * Property key read by isMiuiOptimizationOn through SystemProperties.getBoolean.
 */
const val PROPERTY_MIUI_OPTIMIZATION = "persist.sys.miui_optimization"

/**
 * 是否开启了MIUI优化
 */
fun isMiuiOptimizationOn(): Boolean {
    try {
        val classType = Class.forName("android.os.SystemProperties")
        val getIntMethod = classType.getMethod("get", String::class.java, String::class.java)
        // ro.miui.cts is read with "" as default; its value only decides the fallback for the
        // optimization flag below.
        val ctsValue: Any? = getIntMethod.invoke(classType, "ro.miui.cts", "")
        val getBooleanMethod =
            classType.getMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
        // The default handed to getBoolean is true unless ro.miui.cts is "1". With cts "" an unset
        // optimization property reads as true; with cts "1" it reads as false.
        val optimizationOn = getBooleanMethod.invoke(
            classType, PROPERTY_MIUI_OPTIMIZATION, "1" != ctsValue.toString()
        ).toString()
        // The boxed Boolean is turned into "true" or "false" and parsed back, so the value is
        // unchanged.
        return optimizationOn.toBoolean()
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    } catch (e: InvocationTargetException) {
        e.printStackTrace()
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    }
    // Any reflective failure reports the optimization as on.
    return true
}


/**
 * Holds the process-wide Application and preferences and looks up system properties; application
 * is written only by init.
 */
object PlatformUtils {
    @JvmField
    val honorBrands: Array<String> = arrayOf(
        "honor",
    )

    @JvmField
    val romPropertyKeys = arrayOf(
        "ro.build.version.opporom",
        "ro.build.version.oplusrom.display"
    )

    /**
     * Null until init stores an Application; getApp reads it and fills it lazily.
     */
    @JvmField
    var application: Application? = null

    @JvmField
    var prefs: SharedPreferences? = null

    /**
     * A null argument only logs and returns, leaving all state untouched. The first non-null call
     * stores the app, registers the ActivityTracker callbacks and queues BackgroundTask(1) on a
     * cached executor.
     */
    fun init(v: Application?) {
        if (v == null) {
            Log.e("Utils", "app is null.")
            return
        }
        val current = application
        if (current == null) {
            application = v
            val callbacks = ActivityTracker.instance
            v.registerActivityLifecycleCallbacks(callbacks)
            val runnable: Runnable = BackgroundTask(1)
            // 复用或创建缓存的线程池来执行任务
            val pools = ThreadPools.pools
            // Locking on pools keeps two threads from each creating the map under key -2. Inside
            // it, entry 5 holds a CachedPool executor, which is created only when missing and
            // otherwise reused.
            val executor: Executor = synchronized(pools) {
                val pool = pools[-2] as MutableMap<Int, ExecutorService>?
                if (pool == null) {
                    val newPool = ConcurrentHashMap<Int, ExecutorService>()
                    val created = CachedPool.create()
                    newPool[5] = created
                    pools[-2] = newPool
                    created
                } else {
                    var existing = pool[5]
                    if (existing == null) {
                        existing = CachedPool.create()
                        pool[5] = existing
                    }
                    existing
                }
            }
            // The task runs asynchronously; init returns without waiting for it.
            executor.execute(runnable)
            return
        }
        // Re-initialising with the same Application is a no-op; a different one moves the
        // lifecycle callbacks to it, after clearing callbacks.activities, so they stay registered with
        // exactly one Application.
        if (current == v) {
            return
        }
        val callbacks = ActivityTracker.instance
        // Tracked activities are dropped before the callbacks move, so the new Application starts
        // with an empty list.
        callbacks.activities.clear()
        current.unregisterActivityLifecycleCallbacks(callbacks)
        application = v
        v.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * Returns the cached Application when set. Otherwise it asks the current ActivityThread for
     * getApplication via reflection and routes the result, possibly null, through init so
     * callbacks are registered once.
     */
    fun getApp(): Application {
        val current = application
        if (current != null) {
            return current
        }
        var app: Application? = null
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThread = ActivityTracker.currentActivityThread()
            if (activityThread != null) {
                val result = activityThreadClass.getMethod("getApplication").invoke(activityThread)
                if (result != null) {
                    app = result as Application
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // init(null) only logs, so a failed reflection leaves application null and reaches the
        // throw below.
        init(app)
        if (application == null) {
            // Callers get an exception rather than a null Application.
            throw NullPointerException("reflect failed.")
        }
        Log.i("Utils", "${CoroutineUtils.currentProcessName()} reflect app success.")
        return application!!
    }

    /**
     * Walks from the runtime class of thiz up toward Object, looking for a declared setBitmap
     * whose parameter types exactly match inTypes. When no class declares one, nothing is invoked.
     */
    fun setBitmapReflectively(thiz: Any, inTypes: Array<Class<*>>, iuTypes: Array<Any?>) {
        var method: Method? = null
        var writeXMapperClass: Class<*> = thiz::class.java
        val resultClass = Any::class.java
        while (writeXMapperClass != resultClass) {
            try {
                // getDeclaredMethod sees only methods declared on that exact class, including
                // non-public ones, which is why the loop climbs superclasses on each miss.
                method = writeXMapperClass.getDeclaredMethod("setBitmap", *inTypes)
                break
            } catch (e: Exception) {
                //得到父类,然后赋给自己
                writeXMapperClass = writeXMapperClass.superclass
            }
        }
        if (null != method) {
            try {
                // Making the method accessible lets private or protected overloads be called;
                // argument, access and invocation errors are printed and swallowed.
                method.isAccessible = true
                method.invoke(thiz, *iuTypes)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Tries three sources in turn and stops at the first non-empty value; a null or empty key
     * returns "" immediately.
     */
    fun getSystemProperty(key: String?): String {
        if (TextUtils.isEmpty(key)) return ""
        var packageName = ""
        var reader: BufferedReader? = null
        try {
            // First source is the getprop command; only the first line of its output is kept, and
            // a property with no output gives "".
            val process = Runtime.getRuntime().exec("getprop $key")
            reader = BufferedReader(
                InputStreamReader(process.inputStream),
                1024
            )
            val line: String? = reader.readLine()
            packageName = line ?: ""
        } catch (e: IOException) {
            e.printStackTrace()
            packageName = ""
        } finally {
            if (null != reader) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Second source parses build.prop in the system root directory as a java.util.Properties
        // file; a missing key gives "".
        if (TextUtils.isEmpty(packageName)) {
            var input: FileInputStream? = null
            try {
                val p = Properties()
                input = FileInputStream(File(Environment.getRootDirectory(), "build.prop"))
                p.load(input)
                packageName = p.getProperty(key, "")
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                packageName = ""
            } catch (e: IOException) {
                e.printStackTrace()
                packageName = ""
            }
        }
        // Third source, used only below API 28 and only if both earlier sources gave nothing,
        // calls SystemProperties.get reflectively.
        if (TextUtils.isEmpty(packageName) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                val classType = Class.forName("android.os.SystemProperties")
                val getMethod =
                    classType.getMethod("get", String::class.java, String::class.java)
                packageName = getMethod.invoke(classType, key, "") as String
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        // Returns "" when every source failed or came back empty.
        return packageName
    }
}

/**
 * From API 33 the nested intent comes from SubIntentCompat; below that it is read as the
 * parcelable extra "sub_intent_key".
 */
val Intent.subIntent: Intent?
    get() = if (isAtLeastTiramisu()) SubIntentCompat.getSubIntent(this) as Intent?
    else getParcelableExtra("sub_intent_key")

/**
 * 沿着嵌套的子Intent一直找到最内层的Intent
 */
fun findInnermostIntent(intent: Intent): Intent {
    val sub = intent.subIntent
    // Recurses once per nesting level and returns the first intent that has no sub-intent, so a
    // plain intent comes back unchanged.
    return if (sub != null) findInnermostIntent(sub) else intent
}

/**
 * Dispatches on starter.kind: 3 casts host to Activity, 4 to the framework Fragment, and any other
 * value to the androidx Fragment.
 */
fun startActivitySafely(starter: ActivityStarter, intent: Intent): Boolean {
    return try {
        val type = starter.kind
        val target = starter.host
        when (type) {
            3 -> (target as Activity).startActivity(intent)
            4 -> (target as Fragment).startActivity(intent)
            else -> (target as androidx.fragment.app.Fragment).startActivity(intent)
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception, including a failed cast, retries with the sub-intent. The recursion walks
        // down the chain until one start succeeds, or returns false at an intent with no
        // sub-intent.
        val sub = intent.subIntent ?: return false
        startActivitySafely(starter, sub)
    }
}

/**
 * Same dispatch and sub-intent fallback as startActivitySafely, passing the same requestCode at
 * every level.
 */
fun startActivityForResultSafely(starter: ActivityStarter, intent: Intent, requestCode: Int): Boolean {
    return try {
        val type = starter.kind
        val target = starter.host
        when (type) {
            3 -> (target as Activity).startActivityForResult(intent, requestCode)
            4 -> (target as Fragment).startActivityForResult(intent, requestCode)
            else -> (target as androidx.fragment.app.Fragment).startActivityForResult(intent, requestCode)
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        val sub = intent.subIntent ?: return false
        startActivityForResultSafely(starter, sub, requestCode)
    }
}

fun ViewGroup.hide() {
    visibility = View.GONE
}

fun EditText.textString(): String = text.toString()

fun dpToPx(context: Context, dp: Float): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    // Adds 0.5 before truncating, which rounds positive values to nearest: 10dp at density 2.75
    // gives 27.5 + 0.5 = 28.0, so 28.
    return (dp * scale + 0.5f).toInt()
}


/**
 * Only the first case-insensitive match is coloured. For example, "Hello
 * World".highlightText("world") spans 6 to 11. The colour is resolved through getApp, so the
 * Application must be obtainable.
 */
fun String.highlightText(highlightText: String?): SpannableStringBuilder {
    val highlightColor =
        ContextCompat.getColor(PlatformUtils.getApp(), color.theme)
    val str = SpannableStringBuilder(this)
    // A null highlight searches for "", which matches at 0, so a zero-length span is set at the
    // start.
    val searchStart = indexOf(highlightText ?: "", 0, true)
    if (searchStart != -1) str.setSpan(ForegroundColorSpan(highlightColor),
        searchStart,
        searchStart + (highlightText?.length ?: 0),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return str
}

fun RImageView.loadAvatar(url: String?) {
    // The same default_avatar drawable is shown while loading and when loading fails.
    Glide.with(this).load(url)
        .placeholder(com.talvalia.lib.ui.R.drawable.default_avatar)
        .error(com.talvalia.lib.ui.R.drawable.default_avatar)
        .into(this)
}

/**
 * Each argument goes through toString, so null becomes "null"; for example ("a", null) gives "a
 * null". trim removes only whitespace at the outer ends.
 */
fun joinToString(vararg args: Any?): String {
    return args.joinToString(separator = "    ") {
        it.toString()
    }.trim()
}

fun logError(message: String?) {
    // The message is written twice: to AppScreen.logger at ERROR level and to LogUtils under its
    // global tag.
    val content = joinToString(message)
    // Throws IllegalStateException while AppScreen.loggerReady is false, so logging before that point crashes
    // instead of being dropped.
    if (!AppScreen.loggerReady) {
        throw IllegalStateException("Do you forget to initialize XLog?")
    }
    AppScreen.logger.log(Log.ERROR, content)
    LogUtils.eTag(LogUtils.getConfig().globalTag, joinToString(message))
}

fun logErrorTag(tag: String?, vararg args: Any?) {
    // The tag is prefixed to the combined text, while LogUtils.file gets the arguments without it
    // and the tag separately.
    val content = joinToString(tag, joinToString(*args))
    if (!AppScreen.loggerReady) {
        throw IllegalStateException("Do you forget to initialize XLog?")
    }
    AppScreen.logger.log(Log.ERROR, content)
    LogUtils.file(tag, joinToString(*args))
}

/**
 * Same flow as logErrorTag but logged at INFO level.
 */
fun logInfoTag(tag: String?, vararg args: Any?) {
    val content = joinToString(tag, joinToString(*args))
    if (!AppScreen.loggerReady) {
        throw IllegalStateException("Do you forget to initialize XLog?")
    }
    AppScreen.logger.log(Log.INFO, content)
    LogUtils.file(tag, joinToString(*args))
}

fun logHttpMessage(data: String?) {
    // Uses the fixed prefix "jhttp" for the logger line, while the file entry goes under the tag
    // "jlog-jhttp".
    val content = joinToString("jhttp", joinToString(data))
    if (!AppScreen.loggerReady) {
        throw IllegalStateException("Do you forget to initialize XLog?")
    }
    AppScreen.logger.log(Log.INFO, content)
    val tag = "jlog-".plus("jhttp")
    LogUtils.file(tag, joinToString(data))
}

fun finishActivity(clazz: Class<*>) {
    // Only activities whose class equals clazz exactly are finished; subclasses are left running.
    for (activity in Shortcuts.activities() as LinkedList<Activity>) {
        if (activity.javaClass == clazz) {
            activity.finish()
            // Passing 0, 0 suppresses the transition animation for each finished activity.
            activity.overridePendingTransition(0, 0)
        }
    }
}

/**
 * Both light flags leave only LAYOUT_STABLE set. Both dark cases add LAYOUT_FULLSCREEN whatever
 * the nav flag is. A light status bar with a dark nav bar matches no branch, so the current flags
 * stay as they are.
 */
fun Activity.setSystemUiFlags(lightStatusBar: Boolean, lightNavBar: Boolean) {
    if (lightStatusBar && lightNavBar) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    } else if (!lightStatusBar && !lightNavBar) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else if (!lightStatusBar && lightNavBar) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}

fun Activity.setLightStatusBar(isFlyme: Boolean, dark: Boolean, isMIUI: Boolean) {
    val window = window
    try {
        // Off MIUI, every system UI flag is cleared to 0. On MIUI, isFlyme true with dark false
        // matches no branch and leaves the flags as they are. Any exception is caught and ignored.
        if (isMIUI) {
            if (isFlyme && dark) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else if (!isFlyme && !dark) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else if (!isFlyme && dark) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        } else {
            window.decorView.systemUiVisibility = 0
        }

    } catch (e: Exception) {
    }


}

fun setBackgroundElevation(view: View, elevation: Float) {
    // Nothing happens unless the background is a MaterialShapeDrawable.
    val background = view.background
    if (background is MaterialShapeDrawable) {
        background.elevation = elevation
    }
}

fun updateParentElevation(view: View) {
    val background = view.background
    // Views with any other background type are skipped.
    if (background is MaterialShapeDrawable) {
        updateParentElevation(view, background)
    }
}

/**
 * 累加所有父View的elevation并同步到背景drawable
 */
fun updateParentElevation(view: View, drawable: MaterialShapeDrawable) {
    // Only runs when the drawable's theme enables the elevation overlay.
    if (drawable.isElevationOverlayEnabled) {
        // Sums the elevation of every ancestor that is a View and stops at the first non-View
        // parent. Parents at 2f and 4f give 6f.
        var parent: ViewParent? = view.parent
        var elevation = 0f
        while (parent is View) {
            elevation += ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        // The drawable is written only when the summed value differs from the one it already
        // holds.
        if (drawable.parentAbsoluteElevation != elevation) {
            drawable.parentAbsoluteElevation = elevation
        }
    }
}

/**
 * Type 1 gives a cut corner; every other value, including 0 and negatives, gives a rounded one.
 */
fun createCornerShape(type: Int): CornerTreatment {
    return when (type) {
        1 -> CutCornerTreatment()
        else -> RoundedCornerTreatment()
    }
}

fun createEdgeShape(): EdgeTreatment {
    return EdgeTreatment()
}

fun checkArgument(condition: Boolean) {
    if (!condition) {
        // Throws with no message, so callers get only the stack trace.
        throw IllegalArgumentException()
    }
}

fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
    // The order must be strict: min < mid < max. Equal values fail too; (1, 1, 3) is rejected by
    // the first check and (1, 3, 3) by the second.
    if (minZoom >= midZoom) {
        throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
    }
    if (midZoom >= maxZoom) {
        throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
    }
}

/**
 * 是否是需要跳转设置页申请的特殊权限
 */
fun isSpecialPermission(permission: String?): Boolean {
    // Matches the argument against twelve permission names using PermissionUtils.equalsPermission;
    // a null or unlisted name yields false.
    return PermissionUtils.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")
            || PermissionUtils.equalsPermission(permission, "android.permission.REQUEST_INSTALL_PACKAGES")
            || PermissionUtils.equalsPermission(permission, "android.permission.SYSTEM_ALERT_WINDOW")
            || PermissionUtils.equalsPermission(permission, "android.permission.WRITE_SETTINGS")
            || PermissionUtils.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")
            || PermissionUtils.equalsPermission(permission, "android.permission.PACKAGE_USAGE_STATS")
            || PermissionUtils.equalsPermission(permission, "android.permission.SCHEDULE_EXACT_ALARM")
            || PermissionUtils.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")
            || PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_NOTIFICATION_POLICY")
            || PermissionUtils.equalsPermission(permission, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
            || PermissionUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")
            || PermissionUtils.equalsPermission(permission, "android.permission.PICTURE_IN_PICTURE")
}

/**
 * 返回危险权限出现时的Android版本号
 */
fun dangerousPermissionMinSdk(permission: String?): Int {
    // Checks run from the newest level downward. Any permission not listed, including null and the
    // special ones, falls through to 23.
    if (PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
        return 34
    }
    if (PermissionUtils.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")
        || PermissionUtils.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES")
        || PermissionUtils.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")
        || PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES")
        || PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO")
        || PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_AUDIO")
    ) {
        return 33
    }
    if (PermissionUtils.equalsPermission(permission, "android.permission.BLUETOOTH_SCAN")
        || PermissionUtils.equalsPermission(permission, "android.permission.BLUETOOTH_CONNECT")
        || PermissionUtils.equalsPermission(permission, "android.permission.BLUETOOTH_ADVERTISE")
    ) {
        return 31
    }
    if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")
        || PermissionUtils.equalsPermission(permission, "android.permission.ACTIVITY_RECOGNITION")
        || PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")
    ) {
        return 29
    }
    if (PermissionUtils.equalsPermission(permission, "android.permission.ACCEPT_HANDOVER")) {
        return 28
    }
    if (PermissionUtils.equalsPermission(permission, "android.permission.ANSWER_PHONE_CALLS")
        || PermissionUtils.equalsPermission(permission, "android.permission.READ_PHONE_NUMBERS")
    ) {
        return 26
    }
    return 23
}

/**
 * 返回权限出现时的Android版本号
 */
fun permissionMinSdk(permission: String?): Int {
    // Special permissions use their own table; every other permission goes to
    // dangerousPermissionMinSdk.
    if (isSpecialPermission(permission)) {
        if (PermissionUtils.equalsPermission(permission, "android.permission.SCHEDULE_EXACT_ALARM")) {
            return 31
        }
        if (PermissionUtils.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            return 30
        }
        if (PermissionUtils.equalsPermission(permission, "android.permission.REQUEST_INSTALL_PACKAGES")
            || PermissionUtils.equalsPermission(permission, "android.permission.PICTURE_IN_PICTURE")
        ) {
            return 26
        }
        if (PermissionUtils.equalsPermission(permission, "android.permission.SYSTEM_ALERT_WINDOW")
            || PermissionUtils.equalsPermission(permission, "android.permission.WRITE_SETTINGS")
            || PermissionUtils.equalsPermission(permission, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
            || PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_NOTIFICATION_POLICY")
        ) {
            return 23
        }
        if (PermissionUtils.equalsPermission(permission, "android.permission.PACKAGE_USAGE_STATS")) {
            return 21
        }
        if (PermissionUtils.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
            return 19
        }
        if (PermissionUtils.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            return 18
        }
        PermissionUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")
        // Every special permission not matched above, BIND_VPN_SERVICE included, gets 14.
        return 14
    }
    return dangerousPermissionMinSdk(permission)
}

/**
 * Compares against raw SDK_INT values: 29 here, 30 for isAtLeastR and 33 for isAtLeastTiramisu.
 */
fun isAtLeastQ(): Boolean = Build.VERSION.SDK_INT >= 29

fun isAtLeastR(): Boolean = Build.VERSION.SDK_INT >= 30

fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= 33
