/*
 * Click callback for the second complaint screen, with its action fixed by kind. Kind 0 detaches
 * the recorded audio, kind 1 submits, and any other kind toggles anonymity. Every branch writes to
 * the activity's shared complaint object, so the submit branch sends whatever the other branches
 * left there.
 */
package app.complaint.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.account.FileUploadHelper
import app.network.ApiService
import app.platform.textString
import app.ui.util.hide
import com.blankj.utilcode.util.AppHelper
import com.talvalia.serve.databinding.ActivityAddComplaint2Binding
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import com.talvalia.serve.ui.complaint.AddComplaint2Activity.Companion.updateSubmitState
import kotlinx.coroutines.launch

class AddComplaint2ClickHandler(
    private val binding: ActivityAddComplaint2Binding,
    private val activity: AddComplaint2Activity,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Built without a kind, the handler is the submit action (kind 1).
     */
    constructor(activity: AddComplaint2Activity, binding: ActivityAddComplaint2Binding) : this(binding, activity, 1)

    /**
     * Callers must pass a View; anything else fails the cast.
     */
    override fun invoke(view: Any?) = handleClick(view as View)

    fun handleClick(view: View) {
        when (kind) {
            0 -> {
                binding.tvAudio.text = ""
                binding.ivDelAudio.hide()
                activity.complaint.audioUrl = null
            }
            1 -> {
                with(activity.complaint) {
                    title = binding.etTitle.textString()
                    content = binding.etDescribe.textString()
                    address = binding.etAddress.textString()
                    phone = binding.etPhone.textString()
                }
                // The upload and the post run in order inside one coroutine tied to the activity's
                // lifecycle, so pictureUrl is set before the complaint is posted.
                activity.lifecycleScope.launch {
                    val files = FileUploadHelper.uploadFiles(
                        activity,
                        emptyList(),
                        (activity.binding as ActivityAddComplaint2Binding).mediaView.getData()
                    )
                    // A null upload result leaves pictureUrl null, and uploaded files without a
                    // url are dropped.
                    activity.complaint.pictureUrl = files?.mapNotNull { it.url }
                    AppHelper.request(activity) {
                        ApiService.endpoints.service.postComplaint(activity.complaint)
                    }.setOnNext(ComplaintSubmitCallback(activity, 2))
                }
            }
            else -> {
                binding.anonymous.isSelected = !binding.anonymous.isSelected
                // Stored as the string flag "1" or "0" to match the toggled selection; the phone
                // group is hidden while anonymous.
                activity.complaint.isAnonymous = if (binding.anonymous.isSelected) "1" else "0"
                binding.phoneGroup.visibility = if (binding.anonymous.isSelected) View.GONE else View.VISIBLE
                activity.updateSubmitState()
            }
        }
    }
}
