/*
 * Bridges BaseQuickAdapter's typed item-long-click callback to one that accepts an adapter of any
 * item type.
 */
package listeners

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * A BaseQuickAdapter item-long-click listener written for any adapter: the long click reaches
 * onItemLongClick with the adapter, the pressed item view and its position; true consumes it.
 */
fun interface AdapterLongClickHandler : BaseQuickAdapter.OnItemLongClickListener<Any> {
    fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean

    /**
     * The adapter, view and position pass straight through, and the handler's Boolean goes back to
     * the adapter unchanged.
     */
    override fun onLongClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) =
        onItemLongClick(adapter, view, position)
}
