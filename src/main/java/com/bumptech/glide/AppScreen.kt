package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import com.blankj.utilcode.util.TimeUtils
import logger.Logger

/** The app's logger and the screen size with its scale against the 750 px wide design. */
object AppScreen {
    /** Set by the core initializer, together with loggerReady. */
    lateinit var logger: Logger

    /** Whether the logger has been set up. */
    @JvmField
    var loggerReady: Boolean = false

    /** The full display, system bars included. */
    lateinit var screenBounds: Rect

    /** Screen width / 750. */
    @JvmField
    var designScale: Float = 0f

    /** Opens the screen cls from context. */
    @JvmStatic
    fun open(context: Context, cls: Class<*>) = context.startActivity(Intent(context, cls))

    /** A publish time (epoch milliseconds) as its date, e.g. 2024-12-10; no time gives "". */
    @JvmStatic
    fun publishDate(millis: Long?): String = if (millis == null) "" else TimeUtils.millis2String(millis, "yyyy-MM-dd")
}
