/*
 * Reads from the activity's intent by kind: 1 yields typeId, 0 finishes the activity and yields
 * Unit, and any other kind yields typeName.
 */
package app.complaint.actions

import com.talvalia.serve.ui.complaint.AddComplaint2Activity

class ComplaintExtraProvider(
    private val activity: AddComplaint2Activity,
    private val kind: Int
) : () -> Any? {
    private val ID = 1

    override fun invoke(): Any? = when (kind) {
        ID -> activity.intent.getStringExtra("typeId")
        0 -> activity.finish()
        else -> activity.intent.getStringExtra("typeName")
    }
}
