/*
 * Lists hot search entries. Only each HotSearchEntity's title is displayed, written into the row's
 * name view, and no click handling is set here.
 */
package com.talvalia.serve.ui.adapter

import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterHomeSearchHotBinding
import com.talvalia.serve.entity.HotSearchEntity

class HomeSearchHotAdapter : JRBindingAdapter<AdapterHomeSearchHotBinding , HotSearchEntity>(null) {

    override fun convert(holder: JVBHolder<AdapterHomeSearchHotBinding>, item: HotSearchEntity) {
        val binding = holder.binding
        binding.name.setText(item.title)
    }
}
