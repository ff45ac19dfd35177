package com.bumptech.glide

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import theme.ThemeMode

/** App-wide context and theme, and screen bar sizes. */
object c_2 {
    /** The application context, set by the core initializer. */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var c: Context? = null

    @JvmField
    var b_2: ThemeMode? = null

    /** Height of the navigation bar in px, 0 where the system has none. */
    @JvmStatic
    fun u(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id != 0) resources.getDimensionPixelSize(id) else 0
    }
}
