/*
 * Lists news tabs in a popup menu, each row showing the tab name with its selected state taken
 * from the entity's isSelect flag; the three-argument constructor sets that flag before the list
 * reaches the base adapter.
 */
package com.talvalia.serve.ui.adapter

import android.content.Context
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterNewsMenuMoreBinding
import com.talvalia.serve.entity.NewsTabEntity

class NewsMenuMoreAdapter : JRBindingAdapter<AdapterNewsMenuMoreBinding, NewsTabEntity> {

    constructor() : super()

    /** The popup's form (NewsMenuMoreDialog): shows data with only the item at position selected. */
    constructor(context: Context, data: List<NewsTabEntity>, position: Int) : super(data) {
        // This changes the caller's own entities, and a position outside the list leaves every
        // item unselected.
        data.forEachIndexed { index, item -> item.isSelect = index == position }
    }

    override fun convert(holder: JVBHolder<AdapterNewsMenuMoreBinding>, item: NewsTabEntity) {
        holder.binding.name.apply {
            text = item.name
            isSelected = item.isSelect
        }
    }
}
