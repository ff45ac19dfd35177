/*
 * Binds menu items for the edit grid: each row loads the item's server picture into icon with
 * Glide and shows its title in name.
 */
package com.talvalia.serve.ui.adapter

import com.bumptech.glide.Glide
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterMenuEditBinding
import com.talvalia.serve.entity.MenuItem

class MenuEditAdapter : JRBindingAdapter<AdapterMenuEditBinding, MenuItem>(null) {

    override fun convert(holder: JVBHolder<AdapterMenuEditBinding>, item: MenuItem) {
        // Same URL rule as the other adapters: the serve.api.url property or its default, then
        // /api/, then the relative picture path.
        Glide.with(holder.binding.icon)
            .load(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/"+item.picture)
            .into(holder.binding.icon)
        holder.binding.name.setText(item.title)
    }
}
