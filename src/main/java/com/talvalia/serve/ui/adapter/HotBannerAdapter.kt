/*
 * Drives a text-only news banner. Each NewsList page is an inflated AdapterHotBannerBinding whose
 * content view shows the title as scrolling marquee text.
 */
package com.talvalia.serve.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvalia.serve.databinding.AdapterHotBannerBinding
import com.talvalia.serve.entity.NewsList

class HotBannerAdapter : com.youth.banner.adapter.BannerAdapter<NewsList, RecyclerView.ViewHolder>(null){
    override fun onCreateHolder(parent: ViewGroup, v: Int): RecyclerView.ViewHolder {
        val binding = AdapterHotBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: NewsList, position: Int, size: Int) {
        val binding = AdapterHotBannerBinding.bind(holder.itemView)
        binding.content.setText(data.title)
        // onCreateHolder leaves the view as inflated, so this call on every bind is the only place
        // the marquee gets turned on.
        binding.content.setMarqueeEnable(true)
    }
}
