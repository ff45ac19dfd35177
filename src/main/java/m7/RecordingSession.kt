/*
 * A lazy singleton that registers itself with RecordManager as the result listener the first time
 * getInstance is called.
 */
package m7

import android.os.Handler
import android.os.Looper
import app.ui.RecordingActivityListener
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import java.io.File

/**
 * The recorder's result listener: keeps the file of the last recording and hands it, on the main
 * thread, to the recording screen that [listener] belongs to (FileSaveTask).
 */
class RecordingSession private constructor() : RecordResultListener {
    var listener: RecordingActivityListener? = null
    var file: File? = null

    override fun onResult(result: File) {
        file = result
        // file is assigned before posting so the task can read it. Posting to the main looper
        // makes FileSaveTask run on the UI thread, whatever thread onResult came on.
        Handler(Looper.getMainLooper()).post(FileSaveTask(this))
    }

    companion object {
        /**
         * Registration happens inside lazy, so this listener receives no result until getInstance
         * has been called once.
         */
        private val session by lazy { RecordingSession().also { RecordManager.getInstance().setRecordResultListener(it) } }

        @JvmStatic
        fun getInstance(): RecordingSession = session
    }
}
