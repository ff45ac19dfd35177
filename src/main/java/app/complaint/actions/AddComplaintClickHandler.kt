/*
 * Handles the two controls of the complaint agreement screen. Kind 0 toggles the agreement
 * checkbox and enables confirm only while it is selected. Any other kind records agreement in
 * AppCache, opens the second complaint screen and closes this one.
 */
package app.complaint.actions

import app.account.AppCache
import com.talvalia.serve.databinding.ActivityAddComplaintBinding
import com.talvalia.serve.ui.complaint.AddComplaintActivity
import pictureselector.PictureHelper

class AddComplaintClickHandler(
    private val activity: AddComplaintActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> with(activity.binding as ActivityAddComplaintBinding) {
                checkbox.isSelected = !checkbox.isSelected
                confirm.isEnabled = checkbox.isSelected
            }
            else -> {
                AppCache.isAgreeProtocol = true
                PictureHelper.openAddComplaint2(activity)
                activity.finish()
            }
        }
    }
}
