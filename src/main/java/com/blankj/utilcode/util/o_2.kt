/*
 * Messages sent from any thread are handled on the main looper, so the callback below always runs
 * on the UI thread.
 */
package com.blankj.utilcode.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.talvalia.lib.core.utils.QueryStringBuilder

/**
 * Main-thread handler chosen by kind. Kind 3 passes the answer of a QueryStringBuilder (owner)
 * to its request's callback.
 */
class o_2(val owner: Any, val kind: Int) : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
        // Any kind other than 3 drops the message.
        when (kind) {
            3 -> (owner as QueryStringBuilder).params.h?.onNext(msg.obj as String)
        }
    }
}
