package app.complaint.actions

import app.account.AppCache
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityAddComplaintBinding
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import com.talvalia.serve.ui.complaint.AddComplaintActivity

class AddComplaintClickHandler(
    private val activity: AddComplaintActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            // Kind 0 toggles the checkbox, and confirm stays enabled only while the checkbox is
            // selected.
            0 -> with(activity.binding as ActivityAddComplaintBinding) {
                checkbox.isSelected = !checkbox.isSelected
                confirm.isEnabled = checkbox.isSelected
            }
            else -> {
                // Agreement is saved before the next screen opens and this one finishes. The type
                // chooser that leads to the form opens on the screen beneath, which stays.
                AppCache.isAgreeProtocol = true
                AddComplaint2Activity.showTypeChooser(BaseActivity.activityStack?.let { it.getOrNull(it.size - 2) } ?: activity)
                activity.finish()
            }
        }
    }
}
