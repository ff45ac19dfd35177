package com.talvalia.serve.ui.adapter

import android.graphics.Typeface
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterMenuTabBinding
import com.talvalia.serve.entity.MenuItem

class MenuTabAdapter : JRBindingAdapter<AdapterMenuTabBinding, MenuItem>(null) {

    override fun convert(holder: JVBHolder<AdapterMenuTabBinding>, item: MenuItem) {
        holder.binding.name.setText(item.title)
        // Selection and typeface are both set on every bind, so a reused holder never keeps bold
        // text from an earlier item.
        holder.binding.name.setSelected(item.isSelect)

        if (item.isSelect)
            holder.binding.name.setTypeface(null, Typeface.BOLD)
        else
            holder.binding.name.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Selects the tab of the section holding the menu's first visible row, given the number of
     * section headers above that row (none above: the first tab).
     */
    fun toggle(headerCount: Int) {
        val index = (headerCount - 1).coerceAtLeast(0)
        if (items.getOrNull(index)?.isSelect != false) return
        items.forEachIndexed { i, item -> item.isSelect = i == index }
        notifyDataSetChanged()
    }
}
