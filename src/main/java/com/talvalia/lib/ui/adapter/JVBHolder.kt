package com.talvalia.lib.ui.adapter

import androidx.viewbinding.ViewBinding

/**
 * A view holder over a ViewBinding: its root is the item view.
 */
open class JVBHolder<VB : ViewBinding>(val binding: VB) : JViewHolder(binding.root)
