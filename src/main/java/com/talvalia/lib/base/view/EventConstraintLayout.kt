/*
 * Constraint layout that reports touches to fragment listeners. Every ACTION_DOWN passing through
 * dispatch notifies the down listener before any child sees it. Every event that reaches this
 * layout's own onTouchEvent notifies the touch listener. Setting interceptEvent takes the whole
 * gesture away from the children, so all of it lands in onTouchEvent.
 */
package com.talvalia.lib.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

import com.talvalia.lib.base.BaseFragment

import listener.FragmentEventListener
import listener.FragmentListener

open class EventConstraintLayout(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    @JvmField
    var touchListener: FragmentListener? = null

    @JvmField
    var downListener: FragmentEventListener? = null

    /**
     * When true, onInterceptTouchEvent claims every event, so child views receive none.
     */
    @JvmField
    var interceptEvent = false

    /**
     * 点击事件监听
     */
    open fun setOnTouchEvent(listener: FragmentListener?) {
        touchListener = listener
    }

    open fun setOnDownListener(listener: FragmentEventListener?) {
        downListener = listener
    }

    open fun setInterceptEvent(use: Boolean) {
        interceptEvent = use
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downListener?.onTouchEvent(BaseFragment.DEFAULT_VALUE)
        }
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (interceptEvent) true else super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // Fires for each event delivered here, including moves and ups, not only for clicks.
        touchListener?.onTouchEvent()
        return super.onTouchEvent(event)
    }
}
