package com.talvalia.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.talvalia.lib.ui.R

/**
 * 手动点击事件只会执行设置点击事件
 */
class JCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatCheckBox(context, attrs, defStyleAttr) {
    /**
     * Kept apart from the platform OnCheckedChangeListener; set through setOnCheckedListener.
     */
    private var checkedListener: CompoundButton.OnCheckedChangeListener? = null
    val autoEvent: Boolean

    init {
        // 从属性中获取值
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.JCheckBox)
        // 获取属性值
        autoEvent = typedArray.getBoolean(R.styleable.JCheckBox_JAutoEvent, false)
        typedArray.recycle()
    }

    /**
     * With autoEvent true, only user clicks reach the listener, and programmatic setChecked stays
     * silent.
     */
    override fun performClick(): Boolean {
        val performClick = super.performClick()
        if (autoEvent) {
            checkedListener?.onCheckedChanged(this, isChecked)
        }
        return performClick
    }

    override fun setChecked(checked: Boolean) {
        // The superclass constructor also calls this, before checkedListener is set, so that call
        // reports nothing.
        super.setChecked(checked)
        if (autoEvent.not()) {
            // 触发 CheckChange事件
            checkedListener?.onCheckedChanged(this, isChecked)
        }
    }

    fun setOnCheckedListener(listener: CompoundButton.OnCheckedChangeListener?) {
        this.checkedListener = listener
    }
}
