/*
 * Lists all news items with an image, a formatted publish time and a title, and can highlight a
 * search keyword inside each title.
 */
package com.talvalia.serve.ui.adapter

import app.platform.highlightText
import com.bumptech.glide.AppScreen
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterNewsBinding
import com.talvalia.serve.entity.NewsList

//所有资讯
class NewsAdapter : JRBindingAdapter<AdapterNewsBinding,NewsList>(null) {

    /**
     * Holds the term to highlight; rows that are already bound keep the old highlight until they
     * are rebound after a change.
     */
    var keyword: String? = null

    override fun convert(holder: JVBHolder<AdapterNewsBinding>, item: NewsList) {
        holder.binding.icon.loadImage(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/" + item.titleimg, 0, 0)
        holder.binding.time.setText(AppScreen.publishDate(item.publishtime))

        holder.binding.title.setText(item.title.highlightText(keyword))
    }
}
