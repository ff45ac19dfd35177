/*
 * Maps a type to a factory for list adapters. Types 0, 1 and 2 get their own adapter, and every
 * other type gets a NoticeAdapter.
 */
package app.msg.ui

import com.talvalia.serve.ui.adapter.MessageAdapter
import com.talvalia.serve.ui.adapter.MessageNotifyAdapter
import com.talvalia.serve.ui.adapter.MessageSystemAdapter
import com.talvalia.serve.ui.adapter.NoticeAdapter

fun messageAdapterFactory(type: Int): Function0<Any> = when (type) {
    // Each call of the returned function builds a new adapter.
    0 -> { -> MessageAdapter() }
    1 -> { -> MessageNotifyAdapter() }
    2 -> { -> MessageSystemAdapter() }
    3 -> { -> NoticeAdapter() }
    4 -> { -> NoticeAdapter() }
    else -> { -> NoticeAdapter() }
}
