/*
 * One listener serves both modes: each callback checks type first, and the recording callbacks
 * return at once when not on the recording screen. Starting a recording stores a timestamp that
 * each tick measures from, and ending or a too-short hold stops the recorder and the animation.
 */
package app.ui

import android.os.SystemClock
import com.luck.lib.camerax.CustomCameraView
import com.luck.lib.camerax.listener.CaptureListener
import com.luck.lib.camerax.listener.TypeListener
import com.talvalia.lib.ui.common.RecordingActivity

/**
 * The capture bar's listener for [target]: type 0 the recording screen (holding the button records
 * an MP3, with the voice animation and the time running), any other type the camera view (a tap
 * takes a picture). The bar's cancel and confirm buttons (CaptureClickListener) read [type] and
 * [target] from the bar's type listener.
 */
class RecordingHolder(@JvmField val target: Any, @JvmField val type: Int) : CaptureListener, TypeListener {
    private var startedAt = 0L

    override fun onTakePicture() {
        if (type != 0) (target as CustomCameraView).takePictures()
    }

    override fun onRecordStart() {
        if (type != 0) return
        val activity = target as RecordingActivity
        // elapsedRealtime ignores wall-clock changes, so the shown time can't jump if the clock is
        // set.
        startedAt = SystemClock.elapsedRealtime()
        activity.getRecorder().start()
        activity.voiceAnim.animating = true
        activity.voiceAnim.invalidate()
    }

    override fun onRecordTick(millisLeft: Long) {
        if (type != 0) return
        // Elapsed time comes from startedAt, not millisLeft: 75 s gives 1 and 15, shown as 01:15.
        val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
        (target as RecordingActivity).timeText.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onRecordEnd(time: Long) {
        if (type != 0) return
        val activity = target as RecordingActivity
        activity.getRecorder().stop()
        activity.voiceAnim.stopAnim()
    }

    /** Too short to keep: the recorder stops, and the next hold records anew. */
    override fun onRecordShort(time: Long) = onRecordEnd(time)
}
