package app.complaint.actions

import com.bumptech.glide.AppContext
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import imageloader.MediaPickerConfig
import pictureselector.PictureHelper

class ComplaintSubmitCallback(
    private val activity: AddComplaint2Activity,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Kind 1 opens the audio picker (its result comes back with request code 3) and kind 0 stores
     * the audio url. Any other kind toasts success and finishes the activity.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            1 -> PictureHelper.openPictureSelector(activity, MediaPickerConfig(3, 3, 1, false))
            // A null result or a null url leaves audioUrl unchanged.
            0 -> (o as FileEntity?)?.url?.let { activity.complaint.audioUrl = it }
            else -> {
                AppContext.toast("反映成功")
                activity.finish()
            }
        }
    }
}
