/*
 * Passes one click listener to the group and to every view it references, looking the views up by
 * id in the parent ConstraintLayout.
 */
package com.talvalia.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

/**为Group引用的View统一设置点击监听*/
open class JGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Group(context, attrs) {

    /**
     * Returns null when the parent is not a ConstraintLayout. The list holds a null for each
     * referenced id that has no view.
     */
    open fun getViews(): List<View?>? {
        return (parent as? ConstraintLayout)?.let { constraintLayout ->
            referencedIds.map { viewId ->
                constraintLayout.findViewById<View>(viewId)
            }
        }
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        // Only views referenced at the time of the call get the listener.
        getViews()?.forEach { view ->
            view?.setOnClickListener(l)
        }
    }
}
