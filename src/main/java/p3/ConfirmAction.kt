/*
 * A function object that inflates a ViewItemBinding each time it is invoked.
 */
package p3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvalia.serve.databinding.ViewItemBinding

/**
 * Inflates an ItemView's row (kind 4) into the view itself, the first time its binding is read.
 */
class ConfirmAction(val kind: Int, private val context: Context, private val parent: ViewGroup) : () -> ViewItemBinding {
    /**
     * Passing true attaches the inflated layout to parent as part of inflating, so the caller does
     * not add it.
     */
    override fun invoke(): ViewItemBinding = ViewItemBinding.inflate(LayoutInflater.from(context), parent, true)
}
