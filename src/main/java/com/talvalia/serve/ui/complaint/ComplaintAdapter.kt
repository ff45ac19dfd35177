/*
 * Binds each complaint row with a state badge, the initiation time, the title, the work order
 * number and the type.
 */
package com.talvalia.serve.ui.complaint

import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterComplaintBinding
import com.talvalia.serve.entity.ComplaintDetail

/**
 * 问题反映 - 列表页面的适配器
 */
class ComplaintAdapter : JRBindingAdapter<AdapterComplaintBinding, ComplaintDetail>(null) {
    override fun convert(holder: JVBHolder<AdapterComplaintBinding>, item: ComplaintDetail) {
        holder.binding.apply {
            val binding = this as AdapterComplaintBinding
            binding.tvState.isSelected = item.state == "1"

            // State "1" selects the badge and labels it as concluded. Any other value, null
            // included, deselects it and labels it as in progress.
            if (item.state == "1") {
                binding.tvState.isSelected = true
                binding.tvState.text = "已办结"
            } else {
                binding.tvState.isSelected = false
                binding.tvState.text = "办理中"
            }

            // Null text fields become empty strings. The type is assigned as it is.
            binding.tvTime.text = item.initiateTime ?: ""

            binding.tvName.text = item.title ?: ""
            binding.tvOrderID.text = item.workOrder ?: ""
            binding.tvOrderType.text = item.type
        }
    }

}
