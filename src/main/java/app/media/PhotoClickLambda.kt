/*
 * Removes the tapped photo entry at the holder's position as read at click time, then has the
 * PhotoView re-check its items.
 */
package app.media

import android.view.View
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.ui.widget.PhotoAdapter
import com.talvalia.serve.ui.widget.PhotoView

class PhotoClickLambda(
    val adapter: PhotoAdapter,
    val holder: JVBHolder<*>,
    val owner: PhotoView,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        onClick(p1 as View)
    }

    private fun onClick(it: View) {
        // Both kinds run the same removal, so kind has no effect on the result.
        when (kind) {
            0 -> {
                adapter.removeItem(holder.bindingAdapterPosition)
                owner.checkItem()
            }

            else -> {
                adapter.removeItem(holder.bindingAdapterPosition)
                owner.checkItem()
            }

        }
    }
}
