/*
 * Lets the user long-press and drag items of a BaseQuickAdapter to reorder them, with swiping
 * turned off. When a drag starts, onSelectedChanged scales the item up to 1.1, vibrates for 70 ms
 * and caches the Vibrator in the shared CoroutineUtils.vibrator. While the item is dragged, each
 * onMove shifts it one step at a time through adapter.items. When it is released, clearView scales
 * it back to 1.
 */
package com.talvalia.serve.impl

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Vibrator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import coroutine.CoroutineUtils
import app.platform.PlatformUtils
import java.util.Collections

open class BaseItemTouchHelperCallback(private val adapter: BaseQuickAdapter<*, *>) :
    ItemTouchHelper.Callback() {
    /**
     * 用来标识是否开启长按拖拽，值为true为开启，反之关闭
     */
    final override fun isLongPressDragEnabled(): Boolean {
        // Final, so every subclass starts a drag on long press without an extra start call.
        return true
    }

    /**
     * 设置滑动类型标记
     * 网格布局可上下左右拖动，线性布局可上下拖动，其他布局不可拖动
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // GridLayoutManager extends LinearLayoutManager, so the grid branch must come first or
        // grids would get only UP and DOWN.
        val dragFlag = when (recyclerView.layoutManager) {
            is GridLayoutManager -> ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            is LinearLayoutManager -> ItemTouchHelper.DOWN or ItemTouchHelper.UP
            else -> 0
        }
        // A swipe flag of 0 means no swipe is ever reported, so the empty onSwiped is never
        // reached.
        return makeMovementFlags(dragFlag, 0)
    }

    /**
     * 当长按选中Item时候开始的回调
     */
    final override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // ItemTouchHelper passes a null viewHolder with ACTION_STATE_IDLE when a drag ends, so the
        // scale-up and vibration run only when a drag starts.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && null != viewHolder) {

            val start = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f).setDuration(
                100
            )
            val end = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f).setDuration(
                100
            )
            AnimatorSet().apply {
                this.playTogether(start, end)
                this.start()
            }

            // The Vibrator is looked up once and kept in the shared field, so later drags reuse
            // it. If the service is missing, the safe call skips the vibration.
            if (CoroutineUtils.vibrator == null) {
                CoroutineUtils.vibrator =
                    PlatformUtils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            }//震动反馈
            CoroutineUtils.vibrator?.vibrate(70)
        }
        //调用父类，实现其他逻辑
        super.onSelectedChanged(viewHolder, actionState)
    }

    final override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * 拖动是向上下左右拖动调用，不断的交换Item
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        //得到当拖拽的viewHolder的Position
        val fromPosition = viewHolder.bindingAdapterPosition
        //拿到当前拖拽到的item的Position
        val toPosition = target.bindingAdapterPosition
        // Adjacent swaps move the dragged item to toPosition and keep the others in order, which
        // matches notifyItemMoved. For example, moving from 1 to 4 in A,B,C,D,E swaps
        // (1,2),(2,3),(3,4) and gives A,C,D,E,B.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(adapter.items, i, i + 1)
            }
        } else {
            // When moving upward, the swaps run from fromPosition down to toPosition+1. If
            // fromPosition equals toPosition, the range is empty and nothing is swapped.
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapter.items, i, i - 1)
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition)
        // Returning true tells ItemTouchHelper that the move was applied, so it keeps the drag
        // going from the new position.
        return true
    }

    /**
     * 当手指松开的时候
     */
    final override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Undoes the 1.1 scale set in onSelectedChanged. clearView is final, so subclasses cannot
        // skip this reset.
        super.clearView(recyclerView, viewHolder)
        //恢复其他状态信息
        val animator1 = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f).setDuration(
            100
        )
        val animator2 = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f).setDuration(
            100
        )
        AnimatorSet().apply {
            playTogether(animator1, animator2)
            start()
        }
    }
}
