/*
 * A RelativeLayout that, when JAutoPress is set, dims itself to 0.8 alpha while pressed and
 * clickable and goes back to full opacity otherwise.
 */
package com.talvalia.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.talvalia.lib.ui.R

/**
 * [autoPress] 点击动画
 */
class JRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val autoPress: Boolean

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.JRelativeLayout)
        autoPress = ta.getBoolean(R.styleable.JRelativeLayout_JAutoPress, false)
        ta.recycle()
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        val newAlpha = if (pressed && isClickable) 0.8f else 1f
        // Alpha is written only when it changes, so repeated pressed-state updates leave it alone.
        if (autoPress && newAlpha != alpha) {
            alpha = newAlpha
        }
    }
}
