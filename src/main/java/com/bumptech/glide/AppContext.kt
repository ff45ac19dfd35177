/*
 * Keeps process-wide state in one object: the context set at startup, the theme, and a capture
 * debounce time. Any code can read and write these fields. toast uses Utils.getApp() when context
 * was never set. When called off the main looper, toast posts to it, because a Toast must be shown
 * from a looper thread.
 */
package com.bumptech.glide

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import theme.ThemeMode

/** App-wide context and theme, screen bar sizes and short toasts. */
object AppContext {
    /** The application context, set by the core initializer. */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var context: Context? = null

    /**
     * Stays null until something assigns it, so readers must handle null.
     */
    @JvmField
    var themeMode: ThemeMode? = null

    /** When the capture button last ended a press animation (elapsedRealtime), for its 800 ms debounce. */
    @JvmField
    var lastCaptureTime: Long = 0L

    /** Height of the navigation bar in px, 0 where the system has none. */
    @JvmStatic
    fun navigationBarHeight(): Int {
        // Resources.getSystem() reads the framework's resources, not the app's, so app overrides
        // cannot change this value.
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id != 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Shows message as a short toast; a null message shows nothing. */
    @JvmStatic
    fun toastIfAny(message: String?) {
        if (message != null) toast(message)
    }

    /** Shows text as a short toast, from any thread. */
    @JvmStatic
    fun toast(text: CharSequence?) {
        val appContext = context ?: Utils.getApp()
        // On the main thread the toast is shown at once; on any other thread it is posted, so
        // callers on worker threads do not fail.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show()
        } else {
            // A new Handler is made on each call, and the lambda captures appContext and text as
            // they were at call time.
            Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show() }
        }
    }
}
