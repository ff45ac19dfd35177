/*
 * A TouchDelegate installed on a parent that forwards touches landing inside registered rectangles
 * to the child that owns each rectangle. TouchAreaExpander fills touchBounds in parent
 * coordinates. ACTION_DOWN selects the target in pressedView, and the rest of the gesture goes to
 * that view.
 */
package app.ui.util

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * 主要的原理是重写了 TouchDelegate，监听这块区域的触摸事件，
 * 然后把触摸点计算成被扩大的视图的点击事件，所以最终触发的还是被扩大视图的点击事件。
 */
class ExpandedTouchDelegate(delegateView: View) :
    TouchDelegate(null, delegateView) {

    /**
     * mutableMapOf keeps insertion order, so where rectangles overlap, the view registered first
     * wins.
     */
    val touchBounds = mutableMapOf<View, Rect>()

    var pressedView: View? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.actionMasked) {
            //初始化，寻找触摸事件应被分发到的目标视图。
            // 它通过遍历 touchBounds 中的所有视图，找到触摸点落入的视图。
            MotionEvent.ACTION_DOWN -> {
                var bPressed = false
                for ((view, bound) in touchBounds) {
                    if (bound.contains(x, y)) {
                        bPressed = true
                        pressedView = view
                        break
                    }
                }
                // A DOWN outside every rectangle clears the previous target, so that gesture is
                // not forwarded.
                if (!bPressed) {
                    pressedView = null
                }
            }
            //清除已按压的视图，防止后续事件的误处理
            MotionEvent.ACTION_CANCEL -> {
                // ACTION_UP leaves pressedView set, so the UP is still forwarded and completes the
                // click.
                pressedView = null
            }
        }
        var consumed = false
        //存在目标视图
        val touchView = pressedView
        if (touchView != null) {
            val centerX = touchView.width / 2f
            val centerY = touchView.height / 2f
            //重置事件位置到视图中心，模拟在其中心点击
            event.setLocation(centerX, centerY)
            consumed = touchView.dispatchTouchEvent(event)
        }
        return consumed
    }
}
