/*
 * Each instance does one fixed job picked at construction; a kind other than 8 or 11 makes run do
 * nothing.
 */
package com.blankj.utilcode.util

import android.os.Message
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.talvalia.lib.core.utils.QueryStringBuilder
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Runnable chosen by kind. Kind 8 sends the request of a QueryStringBuilder (owner) on the
 * calling thread and hands the answer to the builder's main-thread handler. Kind 11 closes a
 * FullScreenDialog (owner).
 */
class l_2(val owner: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            8 -> {
                val builder = owner as QueryStringBuilder
                val request = builder.params
                // No method set means GET.
                val method = request.g ?: "GET"
                val body = QueryStringBuilder.buildQueryString(builder).toString()
                // Only GET puts the query in the address: a_4 of /p and body a=1 give /p?a=1;
                // other methods send the same string as the body.
                val address = if (method == "GET" && body.isNotEmpty()) request.a_4 + "?" + body else request.a_4
                try {
                    val connection = URL(address).openConnection() as HttpURLConnection
                    connection.requestMethod = method
                    connection.connectTimeout = 15000
                    connection.readTimeout = 15000
                    // Headers are set before the body is written, since HttpURLConnection rejects
                    // them once connected.
                    request.d?.forEach { (key, value) -> connection.setRequestProperty(key, value) }
                    if (method != "GET") {
                        connection.doOutput = true
                        // toByteArray encodes the body as UTF-8, and use closes the stream after
                        // writing.
                        connection.outputStream.use { it.write(body.toByteArray()) }
                    }
                    // An error status still carries the server's answer, in the error stream.
                    val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
                    // errorStream can be null when no body came back, so the answer falls back to
                    // an empty string.
                    val answer = stream?.bufferedReader()?.use { it.readText() } ?: ""
                    connection.disconnect()
                    // The message's what is 0 and its obj is the answer text.
                    builder.callback.sendMessage(Message.obtain(builder.callback, 0, answer))
                } catch (e: IOException) {
                    // No answer (server unreachable): the callback is not called.
                    LogUtils.w("request to $address failed: $e")
                }
            }
            11 -> (owner as FullScreenDialog).dismiss()
        }
    }
}
