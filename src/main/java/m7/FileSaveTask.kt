/*
 * Runnable that copies the session's file into its listener's activity as recordFile, and does
 * nothing when no listener is set.
 */
package m7

class FileSaveTask(
    val saver: RecordingSession
) : Runnable {
    override fun run() {
        val session = saver
        val listener = session.listener
        if (listener != null) {
            val file = session.file
            val activity = listener.activity
            activity.recordFile = file
        }
    }
}
