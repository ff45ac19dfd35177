package com.talvalia.lib.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.talvalia.lib.ui.R

/**
 * Button with optional underlined text and a callback on every setSelected.
 */
class JButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    androidx.appcompat.widget.AppCompatButton(context, attrs, defStyleAttr) {

    var onSelectedChangeListener: ((View, Boolean) -> Unit)? = null

    init {
        val ary = context.obtainStyledAttributes(attrs, R.styleable.JButton)
        val jText = ary.getBoolean(R.styleable.JButton_JText_P, false)
        val jSelect = ary.getBoolean(R.styleable.JButton_JSelect, false)
        // The listener is still null at this point, so this initial selection reports nothing.
        if (jSelect) {
            setSelected(jSelect)
        }
        if (jText) {
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        ary.recycle()
    }

    val string: String get() = text.toString()

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Fires even when the selected state does not change.
        onSelectedChangeListener?.invoke(this, selected)
    }

}
