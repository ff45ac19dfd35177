/*
 * Forwards to AppContext.toast, so both calls work from any thread and use its context fallback.
 */
package com.bumptech.glide

import app.toast.ToastType

/**
 * Short toasts: a message, or the word of an outcome. They outlast the screen that shows them.
 */
object ToastHelper {
    @JvmStatic
    fun showShort(text: CharSequence?) = AppContext.toast(text)

    @JvmStatic
    fun showStatus(type: ToastType) = AppContext.toast(type.text)
}
