/*
 * Binds news items for the home feed. It uses the same image URL and publish-date formatting as
 * NewsAdapter but keeps no keyword state.
 */
package com.talvalia.serve.ui.adapter

import com.bumptech.glide.AppScreen
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterNewsHomeBinding
import com.talvalia.serve.entity.NewsList

//首页资讯
class NewsHomeAdapter : JRBindingAdapter<AdapterNewsHomeBinding,NewsList>(null) {

    override fun convert(holder: JVBHolder<AdapterNewsHomeBinding>, item: NewsList) {
        holder.binding.icon.loadImage(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/" + item.titleimg, 0, 0)
        holder.binding.time.setText(AppScreen.publishDate(item.publishtime))

        // The title is set as plain text, with no highlighting step.
        holder.binding.title.setText(item.title)
    }
}
