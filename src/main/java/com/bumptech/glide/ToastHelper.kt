package com.bumptech.glide

import app.toast.ToastType

/**
 * Short toasts: a message, or the word of an outcome. They outlast the screen that shows them.
 */
object ToastHelper {
    @JvmStatic
    fun showShort(text: CharSequence?) = c_2.T(text)

    @JvmStatic
    fun showStatus(type: ToastType) = c_2.T(type.text)
}
