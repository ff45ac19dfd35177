/*
 * Forces a single line and switches between marquee scrolling and an end ellipsis.
 */
package com.talvalia.serve.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that, once setMarqueeEnable(true) is called, scrolls endlessly without needing
 * the focus.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var marqueeEnable = false

    fun setMarqueeEnable(enable: Boolean) {
        marqueeEnable = enable
        isSingleLine = true
        ellipsize = if (enable) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
        // -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
        isSelected = enable
    }

    /**
     * TextView runs a marquee only while the view is selected or focused. Reporting focus while
     * enabled keeps it running even when another view holds the real focus.
     */
    override fun isFocused(): Boolean = marqueeEnable || super.isFocused()
}
