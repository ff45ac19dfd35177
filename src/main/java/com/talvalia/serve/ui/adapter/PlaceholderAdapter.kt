/*
 * Shows exactly one row whose layout is the whole content, because the base list holds a single
 * empty string and convert binds nothing.
 */
package com.talvalia.serve.ui.adapter

import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterPlaceholderBinding

class PlaceholderAdapter : JRBindingAdapter<AdapterPlaceholderBinding, String>(listOf("")) {

    override fun convert(holder: JVBHolder<AdapterPlaceholderBinding>, item: String) {
        // 不绑定数据
    }
}
