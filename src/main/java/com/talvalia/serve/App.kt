/*
 * Application entry point that sets up process-wide libraries, in the main process only, and
 * rescales display metrics so layout sizes follow the real screen width. getResources and the
 * AutoSize setup in onCreate share the 750-unit design width: xdpi is rewritten on each
 * main-thread resource fetch so every MM subunit maps to 1/750 of the physical width.
 */
package com.talvalia.serve

import android.app.Application
import android.graphics.Point
import android.os.Looper
import android.view.WindowManager

import app.base.ActivityInterceptorInstaller
import coroutine.CoroutineUtils
import interceptor.ActivityInterceptor
import app.platform.PlatformUtils
import registry.Registry
import app.theme.BarTheme
import app.theme.ThemeRegistry
import app.toolbar.factory.DefaultToolbarFactory

import com.blankj.utilcode.util.CrashUtils
import com.talvalia.lib.base.BaseApp
import com.jeremy.retrofitmock.data.MockDataManager
import app.emoji.view.EmojiManager
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

import v6.UnicodeEmojiProvider

class App : Application() {

    override fun getResources(): android.content.res.Resources {
        // Only main-thread calls get the rewritten xdpi; calls from other threads get the
        // resources untouched.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val resources = super.getResources()
            val displayMetrics = resources.displayMetrics
            val windowManager = PlatformUtils.getApp().getSystemService("window") as WindowManager?
            val screenWidth = if (windowManager == null) {
                -1
            } else {
                val point = Point()
                // getRealSize includes the system bars, so the width is the full physical width.
                windowManager.defaultDisplay.getRealSize(point)
                point.x
            }
            // One MM subunit becomes 1/750 of the real screen width
            displayMetrics.xdpi = screenWidth * 25.4f / 750f
            // Example: a 1080 px wide screen gives xdpi 1080 × 25.4 / 750 = 36.576, so 750 mm
            // (29.53 in) spans 1080 px.
            return resources
        }
        return super.getResources()
    }

    override fun onCreate() {
        super.onCreate()
        // Secondary processes have a name other than the package name and return here, so the
        // setup below runs only in the main process.
        if (PlatformUtils.getApp().packageName != CoroutineUtils.currentProcessName()) {
            return
        }
        CrashUtils.init { }
        // dp and sp are left unscaled; only MM subunits follow the 750 × 1334 design size,
        // matching the 750 used in getResources.
        AutoSizeConfig.getInstance()
            .unitsManager
            .setSupportDP(false)
            .setSupportSP(false)
            .setDesignSize(750F, 1334F).supportSubunits = Subunits.MM

        MockDataManager.init(applicationContext)
        val defaultStyle = DefaultToolbarFactory
        val defaultTheme = BarTheme.LIGHT_NORMAL
        ThemeRegistry.currentTheme = defaultTheme
        ThemeRegistry.registerStyle(defaultTheme, defaultStyle)
        BaseApp.app = this
        // BaseApp.app is read here, so it must be set first.
        BaseApp.app.registerActivityLifecycleCallbacks(ActivityInterceptorInstaller())
        RecordManager.getInstance().init(this, false)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        Registry.activityInterceptor = ActivityInterceptor()
        EmojiManager.install(UnicodeEmojiProvider())
    }

    companion object {
        const val ZERO: Int = 0
    }
}
