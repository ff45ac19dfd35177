package com.talvalia.serve.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line text that scrolls sideways when it is longer than the view. The marquee runs while it
 * is enabled, whether or not the view has focus.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var marqueeEnable = false

    fun setMarqueeEnable(enable: Boolean) {
        marqueeEnable = enable
        isSingleLine = true
        ellipsize = if (enable) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
        marqueeRepeatLimit = -1
        isSelected = enable
    }

    override fun isFocused(): Boolean = marqueeEnable || super.isFocused()
}
