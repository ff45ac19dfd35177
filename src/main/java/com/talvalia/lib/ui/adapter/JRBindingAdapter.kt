package com.talvalia.lib.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ReflectUtils
import com.chad.library.adapter4.BaseQuickAdapter
import reflection.TypeResolver

/**
 * Holders are built by reflection, so VB must resolve to a concrete ViewBinding class.
 */
abstract class JRBindingAdapter<VB : ViewBinding, T : Any> : BaseQuickAdapter<T, JVBHolder<VB>> {

    constructor() : this(null)

    /**
     * A null list starts the adapter empty.
     */
    constructor(list: List<T>?) : super(list ?: emptyList()) {
    }

    final override fun onBindViewHolder(holder: JVBHolder<VB>, position: Int, item: T?) {
        convert(holder, item as T)
    }

    final override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): JVBHolder<VB> {
        // The resolved class must expose a static inflate(LayoutInflater, ViewGroup, Boolean), as
        // generated ViewBinding classes do. False leaves attaching to RecyclerView.
        val entityClass = TypeResolver.resolveTypeArgument(this) as Class<*>
        val inflate = ReflectUtils.reflect(entityClass).method("inflate", LayoutInflater.from(context), parent, false).get<VB>()
        return JVBHolder(inflate)
    }

    abstract fun convert(holder: JVBHolder<VB>, item: T)
}
