/*
 * Runs one of two settings screen actions chosen by id: 0 closes the screen, and any other id runs
 * SettingRequest.
 */
package app.user.callbacks

import com.talvalia.serve.ui.user.SettingActivity
import app.apicache.DialogStyle

class SettingActionListener(private val activity: SettingActivity, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> onIdZeroAction()
            else -> onIdOneAction()
        }
    }

    private fun onIdZeroAction() {
        activity.finish()
    }

    private fun onIdOneAction() {
        val dialog = com.blankj.utilcode.util.AppHelper.request(activity, SettingRequest())
        // The request uses DialogStyle.SHOW, and the shared ActionClickHandler.clearCacheAction is
        // set as its next-step callback.
        dialog.setDialogStyle(DialogStyle.SHOW)
        dialog.setOnNext(ActionClickHandler.clearCacheAction)
    }
}
