/*
 * Looks up one of three views of a RecordingActivity each time it is invoked, chosen by the index
 * given at construction.
 */
package app.ui

import android.widget.TextView
import com.talvalia.lib.ui.R
import com.talvalia.lib.ui.common.RecordingActivity
import com.talvalia.lib.ui.widget.VoiceAnimView
import com.luck.lib.camerax.widget.CaptureLayout

/**
 * 对应 [RecordingActivity] 三个控件的引用实例
 */
class ViewLookupLambda(
    private val activity: RecordingActivity,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.findViewById<CaptureLayout>(R.id.capture_layout)
            1 -> activity.findViewById<TextView>(R.id.time)
            else -> activity.findViewById<VoiceAnimView>(R.id.voiceView)
        }
    }
}
