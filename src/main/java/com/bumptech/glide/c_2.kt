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
object c_2 {
    /** The application context, set by the core initializer. */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var c: Context? = null

    @JvmField
    var b_2: ThemeMode? = null

    /** When the capture button last ended a press animation (elapsedRealtime), for its 800 ms debounce. */
    @JvmField
    var a_4: Long = 0L

    /** Height of the navigation bar in px, 0 where the system has none. */
    @JvmStatic
    fun u(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id != 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Shows message as a short toast; a null message shows nothing. */
    @JvmStatic
    fun V(message: String?) {
        if (message != null) T(message)
    }

    /** Shows text as a short toast, from any thread. */
    @JvmStatic
    fun T(text: CharSequence?) {
        val context = c ?: Utils.getApp()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
        }
    }
}
