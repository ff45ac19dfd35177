package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.talvalia.lib.ui.common.RecordingActivity
import com.talvalia.serve.databinding.ActivityAddComplaint2Binding
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import com.talvalia.serve.ui.complaint.AddComplaint2Activity.Companion.updateSubmitState
import com.luck.lib.camerax.R

/**
 * 根据类型执行不同的实现
 */
class SwitchingTextWatcher(
    private val type: Int,
    private val holder: Any,
    private val execute: Any
) : TextWatcher {

    /**
     * 0 ：监听 [RecordingActivity] 的 [TextView] 修改对 [execute] 进行显示控制
     * 1 ：监听 [AddComplaint2Activity] 的描述输入修改，更新字数
     */
    override fun afterTextChanged(s: Editable?) {
        // type decides how holder and execute are cast, so a mismatched pair throws
        // ClassCastException.
        when (type) {
            0 -> {
                val content = s.toString()
                val activity = holder as RecordingActivity
                val state = execute as TextView
                // The label changes only when the text equals one of these three prompts; any
                // other text leaves it as it is.
                if (content == activity.getString(R.string.picture_photo_pictures)
                    || content == activity.getString(com.talvalia.lib.ui.R.string.picture_photo_recording)
                    || content == activity.getString(R.string.picture_photo_camera)
                ) {
                    state.text = "按住录音"
                }
            }
            1 -> {
                val binding = holder as ActivityAddComplaint2Binding
                val activity = execute as AddComplaint2Activity
                // For example, 25 characters show as "25/1000".
                binding.tvDescribeNum.text = "${s.toString().length}/1000"
                activity.updateSubmitState()
            }
        }
    }

    /**
     * No work is needed before or during a change, only after it.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
