package com.talvalia.serve.ui.adapter

import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterNewsMenuMoreBinding
import com.talvalia.serve.entity.NewsTabEntity

class NewsMenuMoreAdapter : JRBindingAdapter<AdapterNewsMenuMoreBinding, NewsTabEntity>() {

    override fun convert(holder: JVBHolder<AdapterNewsMenuMoreBinding>, item: NewsTabEntity) {
        holder.binding.name.apply {
            text = item.name
            // Set on every bind so a recycled row never keeps the previous item's selected state.
            isSelected = item.isSelect
        }
    }
}
