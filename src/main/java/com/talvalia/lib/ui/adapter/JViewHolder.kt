package com.talvalia.lib.ui.adapter

import android.view.View
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * Open extension point over QuickViewHolder; it adds no behaviour of its own.
 */
open class JViewHolder( view: View): QuickViewHolder(view){
}
