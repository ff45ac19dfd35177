/*
 * A RecyclerView set up from XML attributes: the constructor reads span count, orientation,
 * reverse order, divider size, auto height and an empty layout, then adds a divider decoration and
 * picks a linear or grid layout manager. Two flags, changed at runtime, decide in
 * dispatchTouchEvent and onInterceptTouchEvent how touches are handled. onMeasure and setAdapter
 * later read the stored auto-height flag and empty layout id.
 */
package com.talvalia.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.lib.ui.R

open class JRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * 拦截一切触摸事件
     */
    private var mDisableTouchEvent = false

    /**
     * NONE leaves interception to RecyclerView's own logic; only the other two modes override it.
     */
    private var mInterceptMode: InterceptMode = InterceptMode.NONE
    fun setDisableTouchEvent(disableTouchEvent: Boolean) {
        mDisableTouchEvent = disableTouchEvent
    }

    fun setInterceptEvent(mode: InterceptMode) {
        mInterceptMode = mode
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false without calling super means neither the list nor its items see the
        // gesture, and the parent treats it as unhandled.
        return if (mDisableTouchEvent) false else super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return when (mInterceptMode) {
            // INTERCEPT takes each gesture from the items so the list consumes it; NOT_INTERCEPT
            // lets items keep any gesture they accept.
            InterceptMode.INTERCEPT -> true
            InterceptMode.NOT_INTERCEPT -> false
            else -> super.onInterceptTouchEvent(e)
        }
    }

    private var mAutoHeight = false
    private var mHorizontal = false
    private var mReverse = false

    /**
     * 一行 或者 一列显示数量
     */
    private var mSpanCount = 0

    /**
     * 空布局
     */
    private var mEmptyLayout = 0

    /**
     * # 哪种布局都支持
     * - 实现高度自动适应
     * - 实现分割线
     * - spanCount == 1 : manager = LinearLayoutManager 否者 manager = GridLayoutManager
     * - 方向横向/竖向
     */
    init {
        /**
         * 属性获取
         */
        val ta = context.obtainStyledAttributes(attrs, R.styleable.JRecyclerView)
        mAutoHeight = ta.getBoolean(R.styleable.JRecyclerView_JAutoHeight, false)
        val dividerHeight = ta.getDimension(R.styleable.JRecyclerView_JDividerHeight, 0f)
        mHorizontal = ta.getBoolean(R.styleable.JRecyclerView_JHorizontal, false)
        mReverse = ta.getBoolean(R.styleable.JRecyclerView_JReverse, false)
        // The default of 1 gives a linear manager; a larger value makes a grid with that many
        // columns, or rows when horizontal.
        mSpanCount = ta.getInt(R.styleable.JRecyclerView_JSpanCount, 1)
        mEmptyLayout = ta.getResourceId(R.styleable.JRecyclerView_JEmptyLayout, -1)
        // A span count of 0 or below throws IllegalArgumentException during inflation.
        require(mSpanCount > 0) { "spanCount 不能 <= 0" }
        /**
         * 间隔装饰
         */
        if (mHorizontal) {
            // The divider size is cut to whole pixels and is added even when 0.
            addItemDecoration(JItemDecoration(0, 0, 0, 0, 0, dividerHeight.toInt()))
        } else {
            addItemDecoration(JItemDecoration(0, 0, 0, 0, dividerHeight.toInt(), 0))
        }
        /**
         * 固定尺寸、不获取焦点、关闭嵌套滚动
         */
        if (ta.getBoolean(R.styleable.JRecyclerView_JAutoRoll, false)) {
            setHasFixedSize(true)
            isFocusable = false
            isNestedScrollingEnabled = false
        }
        /**
         * 资源回收
         */
        ta.recycle()
        /**
         * 布局管理器
         */
        val manager = if (mSpanCount == 1) {
            JLinearLayoutManager(
                context,
                if (mHorizontal) HORIZONTAL else VERTICAL, mReverse
            )
        } else {
            GridLayoutManager(
                context,
                mSpanCount,
                if (mHorizontal) HORIZONTAL else VERTICAL, mReverse
            )
        }
        layoutManager = manager
    }

    /**
     * 会覆盖去除 Layout 高度 影响
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (mAutoHeight) {
            // Integer.MAX_VALUE shr 2 is the largest size that fits beside the two mode bits of a
            // MeasureSpec, so with AT_MOST the list measures to its full content height and not to
            // the height given by the layout.
            super.onMeasure(
                widthSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
            )
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }

    /**
     * 支持空布局显示
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // The empty view is set after super.setAdapter, and only for a BaseQuickAdapter when
        // JEmptyLayout was given; each call inflates a new view.
        if (adapter is BaseQuickAdapter<*, *> && mEmptyLayout != -1) {
            adapter.isEmptyViewEnable = true
            adapter.emptyView = LayoutInflater.from(context).inflate(mEmptyLayout, null)
        }
    }
}
