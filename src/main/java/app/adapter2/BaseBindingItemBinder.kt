/*
 * Turns each multi-item adapter entry into a view-binding holder and binds it. onCreate inflates
 * the binding class that the concrete MediaItemBinder names and wraps it in a JVBHolder; onBind
 * later receives that same holder and passes it, with the position and entity, to the binder's
 * bind. Both methods cast this to MediaItemBinder, so every subclass must also be one.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ReflectUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import app.media.ItemEntity
import app.media.MediaItemBinder

abstract class BaseBindingItemBinder :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingClass = (this as MediaItemBinder).bindingClass
        // 反射调用绑定类的 inflate
        val viewBinding: ViewBinding = ReflectUtils.reflect(bindingClass)
            .method("inflate", LayoutInflater.from(context), parent, false).get()
        // inflate is called with attachToParent false because RecyclerView attaches the item view
        // itself.
        return JVBHolder(viewBinding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: ItemEntity?) {
        val jvbHolder = holder as JVBHolder<*>
        val binder = this as MediaItemBinder
        when (binder.viewType) {
            0 ->
                binder.bind(jvbHolder, position, item as ItemEntity)
            1 ->
                binder.bind(jvbHolder, position, item as ItemEntity)
            2 ->
                binder.bind(jvbHolder, position, item as ItemEntity)
            else ->
                binder.bind(jvbHolder, position, item as ItemEntity)
        }
    }

}
