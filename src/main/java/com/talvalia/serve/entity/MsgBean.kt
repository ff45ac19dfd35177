/*
 * Holds one message record with optional server fields and local check and unread-count state, and
 * turns its lastModifyTime text into epoch milliseconds.
 */
package com.talvalia.serve.entity

import com.blankj.utilcode.util.TimeUtils
import java.text.DateFormat
import java.text.ParseException

data class MsgBean constructor(
    var id: String,
    var title: String? = null,
    var type: Int? = null,
    var lastModifyTime: String? = null,
    var creatorUser: String? = null,
    var isRead: Int? = null,
    var enabledMark: Int = 0,
    var releaseUser: String? = null,
    var releaseTime: String? = null,
    var lastModifyUserId: String? = null,
    var description: String? = null,
    var bodyText: String? = null,//消息内容体
    var avatar: String? = null

) {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode and copy ignore it.
     */
    var check: Boolean = false
    var unreadNum: Int = 0


    /**
     * Returns -1 both when lastModifyTime is null and when it does not parse as yyyy-MM-dd
     * HH:mm:ss.
     */
    fun getLastModifyTime2(): Long {
        val dateStr = lastModifyTime ?: return -1
        // Per-thread cached format, because SimpleDateFormat must not be shared across threads.
        val format: DateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        var time: Long
        try {
            time = format.parse(dateStr).time
        } catch (e: ParseException) {
            e.printStackTrace()
            time = -1
        }

        return time
    }
}
