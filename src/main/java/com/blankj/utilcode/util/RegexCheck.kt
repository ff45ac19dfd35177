package com.blankj.utilcode.util

/** Pattern checks on input text. */

object RegexCheck {
    /** Whether the whole of input matches regex; null input never does. */
    @JvmStatic
    fun matches(regex: String, input: CharSequence?): Boolean = RegexUtils.isMatch(regex, input)
}
