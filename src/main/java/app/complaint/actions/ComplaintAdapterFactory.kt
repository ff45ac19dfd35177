/*
 * Supplies a new ComplaintAdapter on each call; both kinds, and so both DEFAULT_FACTORY and
 * ALT_FACTORY, produce the same adapter type.
 */
package app.complaint.actions

import com.talvalia.serve.ui.complaint.ComplaintAdapter

class ComplaintAdapterFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any = when (kind) {
        1 -> ComplaintAdapter()
        else -> ComplaintAdapter()
    }

    companion object {
        val DEFAULT_FACTORY = ComplaintAdapterFactory(0)
        val ALT_FACTORY = ComplaintAdapterFactory(1)
    }
}
