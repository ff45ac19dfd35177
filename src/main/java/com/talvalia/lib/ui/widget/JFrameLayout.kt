/*
 * A frame layout that, with JRadio set, gives each child a ChildClickListener built from the
 * child's current index. This is redone after every add, after inflation, and after removeView or
 * removeViewAt, because removals shift indices. performClick drops clicks that come within
 * JClickGap milliseconds of the last accepted one. With JAutoPress, the layout dims to 0.8 alpha
 * while it is pressed and clickable.
 */
package com.talvalia.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talvalia.lib.ui.R

/**单选*/
open class JFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STATE
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    //子集点击触发事件
    private var mOnItemSelectedListener: OnItemSelectedListener? = null

    //单选[1]
    private var mJRadio: Boolean = false
    private var mJAutoPress: Boolean = false
    private var mClickGap: Int = 0
    private var mOldClickTime = 0L

    init {
        context.obtainStyledAttributes(attrs, R.styleable.JFrameLayout).apply {
            mJRadio = getBoolean(R.styleable.JFrameLayout_JRadio, false)
            mJAutoPress = getBoolean(R.styleable.JFrameLayout_JAutoPress, false)
            // The default of 0 turns the throttle off, since the elapsed time is never negative.
            mClickGap = getInteger(R.styleable.JFrameLayout_JClickGap, DEFAULT_STATE)
        }.recycle()
    }

    /** 单选：为子View绑定点击监听*/
    fun bindChildClickListeners() {
        val lastIndex = childCount
        for (index in DEFAULT_STATE until lastIndex) {
            val child: View = getChildAt(index)
            // This replaces whatever click listener the child had before.
            val jListener = ChildClickListener(index, 1, this)
            child.setOnClickListener(jListener)
        }
    }

    //<editor-fold desc="mJRadio">

    /*** radio 层级-----------------------------------------------------------------------------------
     * [1]当添加View时，检查是否设置了单选属性
     * */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Adds during inflation also come through here, so each one rebinds every child before
        // onFinishInflate binds them once more.
        super.addView(child, index, params)
        if (mJRadio) {
            this.bindChildClickListeners()
        }
    }

    /**[2]当布局加载View完毕后*/
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (mJRadio) {
            this.bindChildClickListeners()
        }
    }

    override fun performClick(): Boolean {
        val timeMillis = System.currentTimeMillis()
        // For a gap of 500, clicks at 1000 and 1300 leave only the first accepted. The rejected
        // click does not move mOldClickTime, so a click at 1600 passes.
        if (timeMillis - mOldClickTime < mClickGap) {
            return false
        }
        mOldClickTime = timeMillis
        return super.performClick()
    }

    /**[3]当布局移除View时*/
    override fun removeView(view: View) {
        super.removeView(view)
        if (mJRadio) {
            this.bindChildClickListeners()
        }
    }

    /**[4]当布局移除View时*/
    override fun removeViewAt(index: Int) {
        super.removeViewAt(index)
        if (mJRadio) {
            this.bindChildClickListeners()
        }
    }
    //</editor-fold>

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener?) {
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // The alpha is written only when it changes, and only when JAutoPress is on.
        var dif = if (pressed && isClickable) 0.8f else 1f
        if (mJAutoPress && dif != alpha) {
            alpha = dif
        }
    }
}
