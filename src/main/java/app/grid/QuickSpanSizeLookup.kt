/*
 * Decides how many grid columns each adapter position takes in a QuickGridLayoutManager. The value
 * from layoutManager.b is handled in one of two ways: as a ConcatAdapter, where the position is
 * first mapped to a wrapped adapter and its local position, or as a single adapter.
 * PlaceholderAdapter items always fill the whole row, and BaseQuickAdapter items fill it when l
 * accepts their view type. Every other item goes to fallbackLookup, or takes one column when none
 * is set.
 */
package app.grid

import adapter.PlaceholderAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager

class QuickSpanSizeLookup(private val layoutManager: QuickGridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Used for items that these rules do not widen; it always receives the global position, not
     * the position inside a wrapped adapter.
     */
    var fallbackLookup: GridLayoutManager.SpanSizeLookup? = null

    override fun getSpanSize(position: Int): Int {
        // When there is no value here, every item takes a single column.
        val adapter = layoutManager.b ?: return 1

        if (adapter is ConcatAdapter) {
            val wrappedAdapterAndPosition =
                adapter.getWrappedAdapterAndPosition(position)
            val instance = wrappedAdapterAndPosition.first
            if (instance is PlaceholderAdapter) {
                return layoutManager.spanCount
            } else if (instance is BaseQuickAdapter<*, *>) {
                val adapterPosition =
                    wrappedAdapterAndPosition.second
                val itemViewType = instance.getItemViewType(adapterPosition)
                return if (instance.l(itemViewType)) {
                    layoutManager.spanCount
                } else {
                    fallbackLookup?.getSpanSize(position) ?: 1
                }
            }
            return fallbackLookup?.getSpanSize(position) ?: 1
        }


        if (adapter is PlaceholderAdapter) {
            return layoutManager.spanCount
        } else if (adapter is BaseQuickAdapter<*, *>) {
            val itemViewType = adapter.getItemViewType(position)
            return if (adapter.l(itemViewType)) {
                layoutManager.spanCount
            } else {
                fallbackLookup?.getSpanSize(position) ?: 1
            }
        }
        return fallbackLookup?.getSpanSize(position) ?: 1
    }
}
