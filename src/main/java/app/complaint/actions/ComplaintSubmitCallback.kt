package app.complaint.actions

import com.blankj.utilcode.util.m0_2
import com.blankj.utilcode.util.x0_2
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import imageloader.MediaPickerConfig
import pictureselector.PictureHelper

class ComplaintSubmitCallback(
    private val activity: AddComplaint2Activity,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Kind 1 opens the picker for three items and kind 0 stores the audio url. Any other kind
     * finishes the activity after x0_2.g.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            1 -> PictureHelper.openPictureSelector(activity, MediaPickerConfig(3, 3, 1, false, 1016))
            // A null result or a null url leaves audioUrl unchanged.
            0 -> (o as FileEntity?)?.url?.let { activity.complaint.audioUrl = it }
            else -> {
                x0_2.g(m0_2("反映成功"))
                activity.finish()
            }
        }
        return Unit
    }
}
