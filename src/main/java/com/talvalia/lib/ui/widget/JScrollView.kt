/*
 * A NestedScrollView whose XML attributes can stop it taking mostly horizontal drags from its
 * children and can cap the height it is measured with. Both settings are read once in the
 * constructor; onInterceptTouchEvent keeps the ACTION_DOWN position to judge each later move.
 */
package com.talvalia.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.talvalia.lib.ui.R
import kotlin.math.abs

/**
 * 支持横向滑动不拦截与最大高度的 NestedScrollView
 */
class JScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * 横向滑动时不拦截事件，交给子 View 处理
     */
    private val interceptX: Boolean

    /**
     * 扩展最大 Height 参数
     */
    private val maxHeight: Float

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.JScrollView)
        interceptX = ta.getBoolean(R.styleable.JScrollView_JInterceptX, false)
        maxHeight = ta.getDimension(R.styleable.JScrollView_JMaxHeight, 0f)
        ta.recycle()
    }

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!interceptX) return super.onInterceptTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // For a down at (10,10) and a move to (40,20), dx 30 beats dy 10, so the move
                // stays with the child; super still sees ACTION_DOWN to start its own drag
                // tracking.
                if (abs(ev.x - downX) > abs(ev.y - downY)) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A JMaxHeight of 0, the default, keeps the parent's spec; otherwise the size is replaced
        // and the mode kept, so AT_MOST 800 with 300 set becomes AT_MOST 300.
        if (maxHeight == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(
                widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    maxHeight.toInt(), MeasureSpec.getMode(heightMeasureSpec)
                )
            )
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
    }

    /**
     * 设置滚动接口，当前不做处理
     *
     * @param onScrollListener
     */
    fun setOnScrollListener(onScrollListener: OnScrollListener?) {
    }
}
