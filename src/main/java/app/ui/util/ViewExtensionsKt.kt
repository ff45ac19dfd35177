/*
 * View extensions for enlarged touch areas, applying click listeners or selection to children,
 * visibility, and ViewPager2 cache tuning. Touch expansion installs one ExpandedTouchDelegate on
 * the parent and posts a TouchAreaExpander to record the bounds.
 */
package app.ui.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils

/**
 * When expand is zero, no expansion is applied, but the click listener is still set.
 */
fun View.expandClickArea(expand: Int, block: ((view: View) -> Unit)) {
    if (expand != 0) {
        expandTouchArea(expand, expand)

        ClickUtils.expandClickArea(this, expand)
    }

    setOnClickListener { block(it) }
}

fun View.setClickListenerRecursive(toSelf: Boolean, listener: View.OnClickListener) {
    //给自身设置监听器
    if (toSelf) setOnClickListener(listener)
    //给子视图设置监听器
    if (this is ViewGroup) {
        // Only direct children receive the listener; deeper descendants are not reached.
        for (i in 0 until this.childCount) {
            this[i].setOnClickListener(listener)
        }
    }
}

fun View.setSelectedRecursive(toSelf: Boolean, recursive: Boolean, selected: Boolean) {
    if (toSelf) isSelected = selected
    if (this is ViewGroup) {
        for (i in 0 until this.childCount) {
            if (recursive) {
                // Passing true for toSelf makes every descendant at every depth take the selected
                // state.
                this[i].setSelectedRecursive(true, recursive, selected)
            } else {
                this[i].isSelected = selected
            }
        }
    }
}

fun View.expandTouchArea(horizontal: Int, vertical: Int) {

    val parent = this.parent as? ViewGroup ?: return

    // A delegate of any other class is kept, and TouchAreaExpander then records nothing.
    if (parent.touchDelegate == null) {
        parent.touchDelegate = ExpandedTouchDelegate(this)
    }

    // Posting delays measurement until later on the UI thread, when layout may have run.
    this.post(TouchAreaExpander(parent, this, horizontal, vertical))
}

fun View.hide() {
    this.visibility = View.GONE
}

fun ViewPager2.configurePager(maxRecycledViewCount: Int) {
    offscreenPageLimit = 1

    // The code assumes the ViewPager2's first child is its internal RecyclerView; the new pool
    // limits only view type 0.
    val recyclerView = getChildAt(0) as RecyclerView
    val pool = RecyclerView.RecycledViewPool()
    // 设置自定义缓存池的视图数量，0代表视图类型 0
    pool.setMaxRecycledViews(0, maxRecycledViewCount)
    recyclerView.setRecycledViewPool(pool)

    //设置离屏缓存的视图数量
    (getChildAt(0) as RecyclerView).setItemViewCacheSize(maxRecycledViewCount)
}

fun View.show() {
    this.visibility = View.VISIBLE
}
