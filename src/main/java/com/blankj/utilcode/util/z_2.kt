package com.blankj.utilcode.util

/** Pattern checks on input text. */
@Suppress("ClassName")
object z_2 {
    /** Whether the whole of input matches regex; null input never does. */
    @JvmStatic
    fun a(regex: String, input: CharSequence?): Boolean = RegexUtils.isMatch(regex, input)
}
