/*
 * Toggles the app (id 0) and system (any other id) notification switches and stores each new state
 * in AppCache.
 */
package app.user.callbacks

import android.view.View
import app.account.AppCache
import com.talvalia.serve.ui.user.NotifySettingActivity

class NotifySwitchClickListener(private val activity: NotifySettingActivity, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> onIdZeroSwitchClick(p1 as View)
            else -> onIdOneSwitchClick(p1 as View)
        }
    }

    private fun onIdZeroSwitchClick(view: View) {
        // The view's selected state is flipped first and then copied to AppCache, so the stored
        // value always equals what the switch shows after a click.
        activity.binding.appSwitch.isSelected = !activity.binding.appSwitch.isSelected
        AppCache.appNotifySwitch = activity.binding.appSwitch.isSelected
    }

    private fun onIdOneSwitchClick(view: View) {
        activity.binding.systemSwitch.isSelected = !activity.binding.systemSwitch.isSelected
        AppCache.systemNotifySwitch = activity.binding.systemSwitch.isSelected
    }
}
