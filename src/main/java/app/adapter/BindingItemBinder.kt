/*
 * Lets an item type of a multi-type adapter work with a ViewBinding while subclasses write only
 * the bind step. onCreate builds the binding by reflection from the class given by arguments(1)
 * and wraps it in a JVBHolder. onBind passes each holder, position and item to the abstract bind.
 * Both adapter callbacks are final, so subclasses cannot change how holders are made.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ReflectUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talvalia.lib.core.ext.arguments
import com.talvalia.lib.ui.adapter.JVBHolder

/**
 * 用于简化在自定义 ItemBinder 中使用 ViewBinding 的代码
 */
abstract class BindingItemBinder<T, VB : ViewBinding> :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<T, JVBHolder<VB>> {

    /**
     * Called for every onBind with the same holder type that onCreate produced; item may be null.
     */
    abstract fun bind(holder: JVBHolder<VB>, position: Int, item: T?)

    final override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): JVBHolder<VB> {
        // 通过第二个泛型参数的 ViewBinding 类反射创建布局
        val viewBinding: VB = ReflectUtils.reflect(arguments(1)).method("inflate", LayoutInflater.from(context), parent, false).get()
        return JVBHolder(viewBinding)
    }

    final override fun onBind(holder: JVBHolder<VB>, position: Int, item: T?) {
        bind(holder, position, item)
    }
}
