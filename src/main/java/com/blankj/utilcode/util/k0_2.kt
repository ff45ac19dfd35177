package com.blankj.utilcode.util

/** Message times as the lists show them. */
@Suppress("ClassName")
object k0_2 {
    /** millis relative to now: "刚刚", "5分钟前", "今天 10:20", "昨天 10:20", else its date. */
    @JvmStatic
    fun a(millis: Long): String = TimeUtils.getFriendlyTimeSpanByNow(millis)
}
