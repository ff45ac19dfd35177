/*
 * Sends a click on a gallery image to the GalleryAdapter's itemClickCallback with the item and
 * position; modes 0 and 1 act alike, and other modes only cast the adapter.
 */
package app.gallery

import android.view.View
import com.talvalia.lib.core.utils.RecyclerViewAdapter

class ItemClickListener(val adapter: Any, val position: Int, val item: Any, val mode:Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(mode)
        {
            0-> (adapter as GalleryAdapter).itemClickCallback?.invoke(item, position)
            1-> (adapter as GalleryAdapter).itemClickCallback?.invoke(item, position)
            // 列表适配器的点击不做额外处理
            else -> adapter as RecyclerViewAdapter<*>
        }
    }

}
