package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import com.blankj.utilcode.util.TimeUtils
import logger.Logger

/** The app's logger and the screen size with its scale against the 750 px wide design. */
object f_2 {
    /** Set by the core initializer, together with b. */
    lateinit var a: Logger

    /** Whether the logger has been set up. */
    @JvmField
    var b: Boolean = false

    /** The full display, system bars included. */
    lateinit var c: Rect

    /** Screen width / 750. */
    @JvmField
    var d: Float = 0f

    /** Opens the screen cls from context. */
    @JvmStatic
    fun n(context: Context, cls: Class<*>) = context.startActivity(Intent(context, cls))

    /** A publish time (epoch milliseconds) as its date, e.g. 2024-12-10; no time gives "". */
    @JvmStatic
    fun i(millis: Long?): String = if (millis == null) "" else TimeUtils.millis2String(millis, "yyyy-MM-dd")
}
