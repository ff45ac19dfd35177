/*
 * Bridges BaseQuickAdapter's typed item-click callback to one that accepts an adapter of any item
 * type.
 */
package listeners

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * A BaseQuickAdapter item-click listener written for any adapter: the click reaches onItemClick
 * with the adapter, the clicked item view and its position.
 */
fun interface AdapterClickHandler : BaseQuickAdapter.OnItemClickListener<Any> {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    /**
     * The library's onClick passes its arguments on unchanged, so a lambda written as onItemClick
     * serves any adapter.
     */
    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) =
        onItemClick(adapter, view, position)
}
