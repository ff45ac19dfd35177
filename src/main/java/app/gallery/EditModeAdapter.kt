/*
 * Supplies a fixed number of identical edit-mode items that are inflated from one layout and left
 * unbound.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.simple.view.R

class EditModeAdapter(private val count: Int): BaseGalleryAdapter() {

    override fun createItemView(parent: ViewGroup): View {
        // attachToRoot is false, so the caller adds the view to the parent itself.
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.ngv_item_in_edit_mode, parent, false)
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun bindItemView(itemView: View, position: Int) {

    }
}
