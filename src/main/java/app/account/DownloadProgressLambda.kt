/*
 * Shows a wait dialog for a download fraction from 0 to 1. A negative value shows no percentage,
 * and 0.456 shows 45%.
 */
package app.account

import com.kongzue.dialogx.dialogs.WaitDialog

class DownloadProgressLambda(private val progress: Float) {

    operator fun invoke() {
        if (progress < 0) {
            WaitDialog.show("下载中...", 0f)
        } else {
            WaitDialog.show("下载中 ${(progress * 100).toInt()}%", progress)
        }
        // The dialog closes only when the value is exactly 1f, so 0.999 leaves it open.
        if (progress == 1f) {
            WaitDialog.dismiss()
        }
    }
}
