/*
 * Frame layout that watches the touches passing through it and decides whether the current gesture
 * is a mostly horizontal rightward swipe, keeping the per-gesture state in public fields. On down,
 * dispatchTouchEvent resets this state. On each move it updates the state when slideCloseEnable is
 * true. Down, move, up and cancel events are passed to every element of listeners and then to the
 * normal dispatch. onTouchEvent consumes every event that reaches the layout itself.
 */
package com.talvalia.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.bumptech.glide.AppScreen
import kotlin.math.abs

class MainEventLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
):JFrameLayout(context, attrs) {
    var downX = 0f
    var downY = 0f
    var accumulatedLeftDistance = 0f
    var slideStartTime = 0L
    var isSliding = false
    var slideCloseEnable = true
        set(value) {
            field = value
        }
    /**
     * Scales the pixel thresholds in dispatchTouchEvent against a screen 1080 wide.
     */
    private val screenWidth = AppScreen.screenBounds.width()
    /**
     * Every element is cast to TouchEventDispatcher each time an event is forwarded.
     */
    private val listeners = mutableListOf<Any?>()

    fun setOnTouchEvent(onTouchEvent: OnTouchEventListener) {
    }

    fun setOnDownListener(onDownListener: OnDownListener) {
    }

    fun setOnActivityFinish(onActivityFinish: OnActivityFinishListener) {
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The full action value is compared, so multi-pointer actions that carry a pointer index
        // fall to the else branch.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new gesture starts with no leftward travel. slideStartTime and isSliding are
                // not reset here.
                accumulatedLeftDistance = 0f
                downX = ev.x
                downY = ev.y
                listeners.forEach {
                    (it as TouchEventDispatcher).dispatchTouchEvent(ev)
                }
                return super.dispatchTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                listeners.forEach {
                    (it as TouchEventDispatcher).dispatchTouchEvent(ev)
                }

                if (slideCloseEnable) {
                    // 记录滑动开始的位置
                    if (downX == 0f) {
                        downX = ev.x
                    }
                    if (downY == 0f) {
                        downY = ev.y
                    }

                    if (slideStartTime == 0L) {
                        slideStartTime = System.currentTimeMillis()
                    }

                    // 计算当前移动的left距离
                    if (ev.x - downX < 0) {
                        // Leftward steps add up over the whole gesture, and rightward steps never
                        // reduce the total.
                        accumulatedLeftDistance += abs(ev.x - downX)
                    }

                    // On a screen 1080 px wide, the step must be more than 14 px to the right,
                    // more than twice its vertical part, with under 40 px of leftward travel in
                    // the gesture. A step of dx 20, dy 5 qualifies, while dx 20, dy 12 does not.
                    // Every move decides isSliding again.
                    if ((ev.x - downX > 14 * screenWidth / 1080) && ev.x - downX > abs(ev.y - downY) * 2
                        && accumulatedLeftDistance < 40 * screenWidth / 1080
                    ) {
                        // 滑动状态正常
                        isSliding = true
                        slideStartTime = System.currentTimeMillis()
                    } else {
                        isSliding = false
                    }

                    // Moving the reference point here makes each comparison above measure one
                    // step, not the distance from the down position.
                    downX = ev.x
                    downY = ev.y
                }

                return super.dispatchTouchEvent(ev)
            }

            // Up leaves the when block and reaches the shared forwarding after it.
            MotionEvent.ACTION_UP -> {
                if (slideCloseEnable && isSliding) {
                    System.currentTimeMillis()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                listeners.forEach {
                    (it as TouchEventDispatcher).dispatchTouchEvent(ev)
                }
                return super.dispatchTouchEvent(ev)
            }

            else -> {
                return super.dispatchTouchEvent(ev)
            }
        }

        listeners.forEach {
            (it as TouchEventDispatcher).dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returning true claims the gesture from ACTION_DOWN on, so this layout keeps receiving the
     * moves and the up, and the parent's onTouchEvent is not called.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 禁止其他类型的触摸事件，确保吞噬事件
        return true
    }
}
