/*
 * Renders quick-entry menu cells. Each MenuItem shows its title and an icon, loaded by Glide from
 * the server or, for the cell titled "更多", taken from a bundled drawable. Each cell also gets an
 * enlarged click area that hands off to the item's own start routine.
 */
package com.talvalia.serve.ui.adapter

import app.ui.util.expandClickArea
import com.bumptech.glide.Glide
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.R
import com.talvalia.serve.databinding.AdapterHomeFastBinding
import com.talvalia.serve.entity.MenuItem

class FastHomeAdapter : JRBindingAdapter<AdapterHomeFastBinding,MenuItem>(null) {

    override fun convert(holder: JVBHolder<AdapterHomeFastBinding>, item: MenuItem) {
        val binding = holder.binding
        binding.name.setText(item.title)
        // The match is on exact title text, so only that literal uses the local icon; every other
        // item goes through Glide, even one with an empty picture.
        if (item.title == "更多"){
            binding.icon.setImageResource(R.drawable.ic_home_gengduo)
        }else{
            Glide.with(binding.icon)
                .load(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/"+item.picture)
                .into(binding.icon)
        }

        holder.itemView.apply {
            // Each cell, "更多" included, opens through the menu's own routing.
            this.expandClickArea(0) {
                item.start(it.context)
            }
        }
    }
}
