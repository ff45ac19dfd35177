/*
 * Shows menu items as image-only cells: the item's server picture is loaded straight into the root
 * view, and no title is shown.
 */
package com.talvalia.serve.ui.adapter

import com.bumptech.glide.Glide
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterMenuNormalBinding
import com.talvalia.serve.entity.MenuItem

class MenuNormalAdapter : JRBindingAdapter<AdapterMenuNormalBinding, MenuItem>(null) {

    override fun convert(holder: JVBHolder<AdapterMenuNormalBinding>, item: MenuItem) {
        // Glide targets binding.root itself, so the layout's root must be an ImageView for into()
        // to accept it.
        Glide.with(holder.binding.root)
            .load(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/"+item.picture)
            .into(holder.binding.root)
    }
}
