/*
 * Feeds a gallery from a nullable list: regular and single views get a click listener that passes
 * the item to itemClickCallback and are filled by the optional imageBinder. The extra view shows
 * how many items lie beyond the visible ones. All views are inflated from fixed layouts, and the
 * extra and single views replace the base class's null defaults.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talvalia.lib.ui.widget.ChildClickListener
import me.simple.view.R

class GalleryAdapter(
    val items: List<Any?>?,
    private val imageBinder: ((ImageView, Any?, Int) -> Unit)?
) : BaseGalleryAdapter() {

    // itemView使用普通的ImageView
    override fun createItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.ngv_item_image, parent, false)
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun createExtraView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.ngv_item_extra, parent, false)
    }

    override fun createSingleView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.ngv_item_single, parent, false)
    }

    // 绑定extraView的方法
    override fun bindExtraView(extraView: View, firstPosition: Int) {
        if (items.isNullOrEmpty()) return
        // Example: 9 items with firstPosition 5 shows "+4"; the click listener gets mode 4 and
        // this adapter.
        extraView.findViewById<TextView>(R.id.tvExtra).text = "+${items.size - firstPosition}"
        extraView.setOnClickListener(ChildClickListener(firstPosition,4,this))
    }

    override fun bindItemView(itemView: View, position: Int) {
        if (items.isNullOrEmpty()) return
        // A null entry returns early, leaving the view with no click listener and no image.
        val item = items[position] ?: return
        itemView.setOnClickListener(ItemClickListener(this,position,item,0))
        // 如果使用自定义的图片加载方式，通过imageBinder来处理
        if (imageBinder != null) {
            imageBinder.invoke(itemView as ImageView, item, position)
        }
    }

    override fun bindSingleView(itemView: View, position: Int) {
        if (items.isNullOrEmpty()) return
        val item = items[position] ?: return
        // Mode 1 marks a single-view click, which ItemClickListener handles like mode 0.
        itemView.setOnClickListener(ItemClickListener(this,position,item,1))
        // 如果使用自定义的图片加载方式，通过imageBinder来处理
        if (imageBinder != null) {
            imageBinder.invoke(itemView as ImageView, item, position)
        }
    }

    var itemClickCallback: ((Any?, Int) -> Unit)? = null
}
