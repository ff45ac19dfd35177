/*
 * Runnable that measures a child's rectangle within its parent, grows it on each side, and stores
 * it when the parent's delegate is an ExpandedTouchDelegate.
 */
package app.ui.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.ViewGroupUtils

class TouchAreaExpander(
    private val parent: ViewGroup,
    private val view: View,
    private val horizontal: Int,
    private val vertical: Int
) : Runnable {
    override fun run() {
        val bounds = Rect()
        //找出触摸视图在父 ViewGroup 中的位置边界
        ViewGroupUtils.getDescendantRect(parent, view, bounds)
        //根据传入调整边界大小
        bounds.inset(-horizontal, -vertical)
        (parent.touchDelegate as? ExpandedTouchDelegate)?.touchBounds?.put(view, bounds)
    }
}
