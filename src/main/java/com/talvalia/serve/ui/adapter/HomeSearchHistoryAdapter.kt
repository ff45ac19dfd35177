/*
 * Shows past search terms, one row per String, writing the raw term into the row's name view with
 * no formatting.
 */
package com.talvalia.serve.ui.adapter

import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterHomeSearchHistoryBinding

class HomeSearchHistoryAdapter : JRBindingAdapter<AdapterHomeSearchHistoryBinding , String >(null) {

    override fun convert(holder: JVBHolder<AdapterHomeSearchHistoryBinding>, item: String) {
        val binding = holder.binding
        binding.name.setText(item)
    }
}
