/*
 * Forwards long clicks on a list item to the adapter's item long-click listener, passing the
 * holder's current binding position, and reports whether the long click was consumed.
 */
package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

class ItemLongClickListener(
    viewHolder: RecyclerView.ViewHolder,
    adapter: BaseQuickAdapter<*, *>
) :
    View.OnLongClickListener {
    val viewHolder: RecyclerView.ViewHolder
    val adapter: BaseQuickAdapter<*, *>

    init {
        this.viewHolder = viewHolder
        this.adapter = adapter
    }

    override fun onLongClick(v: View): Boolean {
        // Stays false when the position is NO_POSITION or no listener is set, so the view does not
        // report the long click as handled.
        var consumed = false
        val position: Int = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val listener: OnItemLongClickListener? = adapter.onItemLongClickListener
            if (listener != null) {
                consumed = listener.onLongClick(adapter, v, position)
            }
        }
        return consumed
    }
}
