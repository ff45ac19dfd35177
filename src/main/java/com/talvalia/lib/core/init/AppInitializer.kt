/*
 * Startup initializer that sets up process-wide singletons once an Application context arrives:
 * the global context and night theme, MMKV storage, locale handling, DialogX defaults, two logging
 * systems and screen metrics, with the security check last. Every step writes to shared static
 * holders such as AppContext, CommonUtils and AppScreen, which other code reads afterwards, so
 * this must run before anything depends on them. Nothing happens for a non-Application context. It
 * returns the string "null" rather than a component.
 */
package com.talvalia.lib.core.init

import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.LocaleList
import android.os.Looper
import android.view.WindowManager

import androidx.startup.Initializer

import backup.BackupStrategy

import clean.FileAgeCleanStrategy

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.AppContext
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.AppScreen
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.style.MaterialStyle
import com.tencent.mmkv.MMKV

import file.FilePrinterBuilder

import interceptor.ActivityInterceptor

import language.LanguageHelper
import language.LocaleActivityCallbacks
import language.LocaleIdleHandler

import log.FileLogger

import logconfig.LogSettings

import logger.Logger

import logging.DebugLog

import naming.FileNameConfig

import app.platform.PlatformUtils

import printer.ConsolePrinter
import printer.LogPrinter
import printer.PrinterSet

import security.AppSecurityCheck

import strategy.DefaultBackupStrategy

import style.LogModeConfig

import theme.ThemeMode

import app.filter.DelegatingFileFilter

import writer.LogFileWriter

/**
 * 这里统一初始化需要主线程取初始化的组件
 */
class AppInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        if (context is Application) {
            // 全局Context与主题
            AppContext.context = context
            // The theme mode is set to night here unconditionally.
            AppContext.themeMode = ThemeMode.NIGHT

            //初始化MMKV
            MMKV.initialize(context)

            // 语言环境，只初始化一次
            if (CommonUtils.app == null) {
                // Runs only while CommonUtils.app is null, so a second call does not register the lifecycle
                // callbacks again.
                CommonUtils.app = context
                // Seeds the default locale list from the current configuration before any activity
                // starts.
                LocaleList.setDefault(context.resources.configuration.locales)
                context.registerActivityLifecycleCallbacks(LocaleActivityCallbacks())
                // Per-app locale APIs exist only from Android 13. An empty list tells the system
                // to follow the device language; otherwise the stored app locale is pinned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val localeManager = context.getSystemService(LocaleManager::class.java)
                    if (localeManager != null) {
                        if (LanguageHelper.isFollowingSystem(context)) {
                            localeManager.setApplicationLocales(LocaleList.getEmptyLocaleList())
                        } else {
                            localeManager.setApplicationLocales(LocaleList(CommonUtils.getAppLocale(context)))
                        }
                    }
                }
                // Queued on the calling thread's message queue, so it runs when that looper goes
                // idle rather than during startup itself.
                Looper.myQueue().addIdleHandler(LocaleIdleHandler(context))
            }

            // 对话框
            BaseDialog.init(context)
            DialogX.globalStyle = MaterialStyle()
            DialogX.globalTheme = DialogX.THEME.LIGHT

            // 日志配置
            val jsonFormatter = ActivityInterceptor(17)
            val xmlFormatter = LogModeConfig(17)
            val throwableFormatter = LogModeConfig(15)
            val debugLog = DebugLog.instance
            val extras = debugLog.getExtras()
            HashMap(extras)
            val settings = LogSettings()
            settings.logLevel = Int.MIN_VALUE
            settings.tag = "jlog"
            settings.withThread = false
            settings.withStackTrace = false
            settings.stackTraceOrigin = null
            settings.stackTraceDepth = 0
            settings.withBorder = false
            settings.jsonFormatter = jsonFormatter
            settings.xmlFormatter = xmlFormatter
            settings.throwableFormatter = throwableFormatter
            settings.interceptors = null
            val consolePrinter = ConsolePrinter()
            consolePrinter.enabled = true
            consolePrinter.maxLength = 4000
            // Log files go under the app's private files directory, in a log subfolder.
            val folderPath = context.filesDir.toString() + "/log/"
            val fileBuilder = FilePrinterBuilder()
            fileBuilder.folderPath = folderPath
            fileBuilder.fileNameConfig = FileNameConfig()
            val backupStrategy: BackupStrategy = DefaultBackupStrategy()
            // Wraps the backup strategy in a DelegatingFileFilter only if it is not one already,
            // which avoids a double wrapper.
            fileBuilder.backupStrategy =
                if (backupStrategy !is DelegatingFileFilter) DelegatingFileFilter(backupStrategy) else backupStrategy
            val cleanStrategy = FileAgeCleanStrategy()
            // 30天
            cleanStrategy.maxAge = 2592000000L
            fileBuilder.cleanStrategy = cleanStrategy
            fileBuilder.flattener = LogModeConfig(1)
            fileBuilder.writer = LogFileWriter()
            val printers = arrayOf<LogPrinter>(consolePrinter, FileLogger(fileBuilder))
            // A repeated run only logs a warning; the flag and the logger below are still
            // overwritten.
            if (AppScreen.loggerReady) {
                debugLog.warn("XLog is already initialized, do not initialize again")
            }
            AppScreen.loggerReady = true
            val printerSet = PrinterSet()
            printerSet.printers = printers
            AppScreen.logger = Logger(18, settings, printerSet)

            // LogUtils is configured separately with the same tag and 30-day retention, so both
            // logging paths agree.
            val logConfig = LogUtils.getConfig()
            logConfig.setLog2FileSwitch(true)
            logConfig.setSaveDays(30)
            logConfig.setGlobalTag("jlog")
            logConfig.setBorderSwitch(false)
            logConfig.setLogHeadSwitch(false)
            logConfig.setStackDeep(1)
            logConfig.setStackOffset(0)

            // 屏幕尺寸，按750的设计宽度计算缩放比例
            val windowManager = PlatformUtils.getApp().getSystemService("window") as WindowManager?
            var height = -1
            val width: Int
            // If the window service is missing, width stays -1, which the scale below turns into a
            // negative value.
            if (windowManager == null) {
                width = -1
            } else {
                val point = Point()
                // getRealSize includes system decorations such as navigation bars, so these are
                // the full physical dimensions.
                windowManager.defaultDisplay.getRealSize(point)
                width = point.x
            }
            val windowManager2 = PlatformUtils.getApp().getSystemService("window") as WindowManager?
            if (windowManager2 != null) {
                val point = Point()
                windowManager2.defaultDisplay.getRealSize(point)
                height = point.y
            }
            AppScreen.screenBounds = Rect(0, 0, width, height)
            // The scale is screen width divided by the 750-unit design width; for example, a
            // screen 1080 pixels wide gives 1.44.
            AppScreen.designScale = AppScreen.screenBounds.width() * 1.0f / 750
            AppScreen.screenBounds.height()

            // Runs after all the setup above.
            AppSecurityCheck.init(context)
        }
        return "null"
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList()
    }
}
