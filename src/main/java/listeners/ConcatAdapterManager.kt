/*
 * Places a BaseQuickAdapter as the first child of a ConcatAdapter and inserts JRBindingAdapter
 * instances into it, recording each one that is accepted in attachedAdapters.
 */
package listeners

import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvalia.lib.ui.adapter.JRBindingAdapter

class ConcatAdapterManager(
    adapter: BaseQuickAdapter<*, *>,
    config: ConcatAdapter.Config = ConcatAdapter.Config.DEFAULT
) {
    val adapter: BaseQuickAdapter<*, *>
    val attachedAdapters: ArrayList<JRBindingAdapter<*, *>> = ArrayList(0)
    val concatAdapter: ConcatAdapter

    init {
        this.adapter = adapter
        // Uses the given config, which is ConcatAdapter.Config.DEFAULT when the caller omits it.
        concatAdapter = ConcatAdapter(config)
        concatAdapter.addAdapter(adapter)
    }

    fun addAdapter(adapter: JRBindingAdapter<*, *>) {
        val i: Int = attachedAdapters.size
        if (i < 0 || i > attachedAdapters.size) {
            throw IndexOutOfBoundsException(
                "Index must be between 0 and ${attachedAdapters.size}. Given:$i"
            )
        }
        // attachedAdapters grows only when the ConcatAdapter accepts the adapter; it returns false
        // for an adapter it already holds.
        if (concatAdapter.addAdapter(i, adapter)) {
            attachedAdapters.add(adapter)
        }
    }
}
