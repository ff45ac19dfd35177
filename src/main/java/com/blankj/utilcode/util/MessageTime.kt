package com.blankj.utilcode.util

/** Message times as the lists show them. */

object MessageTime {
    /** millis relative to now: "刚刚", "5分钟前", "今天 10:20", "昨天 10:20", else its date. */
    @JvmStatic
    fun friendly(millis: Long): String = TimeUtils.getFriendlyTimeSpanByNow(millis)
}
