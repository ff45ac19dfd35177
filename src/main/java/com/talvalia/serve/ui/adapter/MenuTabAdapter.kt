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
}
