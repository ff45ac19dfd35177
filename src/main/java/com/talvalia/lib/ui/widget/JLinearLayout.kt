/*
 * A linear layout that, with JRadio set, gives each child a ChildClickListener with its current
 * index. This is rebuilt after every add, after inflation, and after removeView or removeViewAt,
 * because removals shift indices. performClick drops clicks that come within JClickGap
 * milliseconds of the last accepted one. JAutoPress dims the layout to 0.8 alpha while pressed and
 * clickable. The radio, throttle and inflate overrides are final, so subclasses cannot change that
 * behavior.
 */
package com.talvalia.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talvalia.lib.ui.R

open class JLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STATE
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    //单选[1]
    val isRadio: Boolean
    val autoPress: Boolean
    val clickGap: Int
    private var lastClickTime: Long = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.JLinearLayout).apply {
            isRadio = getBoolean(R.styleable.JLinearLayout_JRadio, false)
            autoPress = getBoolean(R.styleable.JLinearLayout_JAutoPress, false)
            val select = getBoolean(R.styleable.JLinearLayout_JSelect, false)
            // The default of 0 turns the throttle off, since the elapsed time is never negative.
            clickGap = getInteger(R.styleable.JLinearLayout_JClickGap, DEFAULT_STATE)
            // Applied during construction, before any children are added.
            if (select) isSelected = select
        }.recycle()
    }
    /**
    单选：为子View绑定点击监听
     */
    fun bindChildClickListeners() {
        val lastIndex = childCount
        for (index in DEFAULT_STATE until lastIndex) {
            val child: View = getChildAt(index)
            // The child's existing click listener is replaced.
            val jListener = ChildClickListener(index, 2, this)
            child.setOnClickListener(jListener)
        }
    }

    //子集点击触发事件
    fun setOnChildSelectedListener(onChildSelectedListener: OnChildSelectedListener?) {
    }

    //复制
    fun setOnCopyClickListener(onCopyClickListener: OnCopyClickListener?) {
    }

    //<editor-fold desc="mJRadio">

    /*** radio 层级-----------------------------------------------------------------------------------
     * [1]当添加View时，检查是否设置了单选属性
     * */
    final override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Each child added during inflation triggers a full rebind, and onFinishInflate rebinds
        // once more at the end.
        super.addView(child, index, params)
        if (isRadio) {
            this.bindChildClickListeners()
        }
    }

    /**[2]当布局加载View完毕后*/
    final override fun onFinishInflate() {
        super.onFinishInflate()
        if (isRadio) {
            this.bindChildClickListeners()
        }
    }

    final override fun performClick(): Boolean {
        val timeMillis = System.currentTimeMillis()
        // With clickGap 300, clicks at 0 and 200 leave only the first accepted. lastClickTime
        // stays 0, so a click at 350 passes.
        if (timeMillis - lastClickTime < clickGap) {
            return false
        }
        lastClickTime = timeMillis
        return super.performClick()
    }

    /**[3]当布局移除View时*/
    final override fun removeView(view: View) {
        super.removeView(view)
        if (isRadio) {
            this.bindChildClickListeners()
        }
    }

    /**[4]当布局移除View时*/
    final override fun removeViewAt(index: Int) {
        super.removeViewAt(index)
        if (isRadio) {
            this.bindChildClickListeners()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }
    //</editor-fold>

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        var dif = if (pressed && isClickable) 0.8f else 1f
        // The alpha is written only when autoPress is on and the value differs.
        if (autoPress && dif != alpha) alpha = dif
    }
}
