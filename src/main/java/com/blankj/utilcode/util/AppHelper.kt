/*
 * Gathers the request launcher that screens use and thin wrappers over utilcode helpers.
 */
package com.blankj.utilcode.util

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.lifecycle.coroutineScope
import app.apicache.CacheStrategy
import app.apicache.DialogStyle
import app.apicache.ServiceConfig
import app.apicache.StateController
import app.data.request.requestCoroutine
import app.result.ResultView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Members are JvmStatic, so Java calls them as static methods without INSTANCE.
 */
object AppHelper {
    /**
     * Starts block as a request of owner: it runs on the main thread's next turn, in owner's
     * lifecycle, so the returned state can still be given its callbacks, dialog style and cache
     * setting. Its data goes to setOnNext's callback; a refused reply and an exception are shown by
     * owner (a toast), and a connectivity failure is sent again once a reply comes through.
     * loadResult() runs it at once instead and returns the outcome.
     */
    @JvmStatic
    fun request(owner: ResultView, block: suspend () -> Any?): StateController {
        // ServiceConfig holds owner, block and the job, and the StateController around it is what
        // callers configure.
        val state = ServiceConfig()
        state.apiClient = owner
        state.request = block
        val controller = StateController(state)
        // Defaults that the returned controller may replace before the coroutine starts: a fresh
        // CacheStrategy and the DELAY dialog style.
        controller.setCacheMode(CacheStrategy())
        controller.setDialogStyle(DialogStyle.DELAY)
        // The Job goes into dataSource, and the lifecycle's coroutine scope cancels it when owner
        // is destroyed, so a reply still pending then is dropped.
        state.dataSource = owner.lifecycle2.coroutineScope.launch(Dispatchers.Main) { requestCoroutine(state) }
        return controller
    }

    /**
     * A size in pixels as a Float; none (null) is 0.
     */
    @JvmStatic
    fun toFloatPx(px: Int?): Float = px?.toFloat() ?: 0f

    /**
     * The app's drawable resource id.
     */
    @JvmStatic
    fun drawable(@DrawableRes id: Int): Drawable = ResourceUtils.getDrawable(id)

    /**
     * Starts the app again from its launcher screen, on top of a cleared task.
     */
    @JvmStatic
    fun relaunchApp() = AppUtils.relaunchApp()

    /**
     * Closes every screen of the app.
     */
    @JvmStatic
    fun finishAllActivities() = ActivityUtils.finishAllActivities()

    /**
     * The app's version name.
     */
    @JvmStatic
    fun versionName(): String = AppUtils.getAppVersionName()
}
