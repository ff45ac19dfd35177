/*
 * One class serves two separate interfaces, and which one is used decides what its fields must
 * hold. As a PermissionCallback, fragment is a Fragment and requestCode is the result code for the
 * recording screen. As an AccessibilityViewCommand, fragment is a SideSheetBehavior and
 * requestCode is the state it is set to.
 */
package app.click

import android.content.Intent
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.Fragment
import com.bumptech.glide.CommonUtils
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.gson.internal.bind.ActivityStarter
import com.talvalia.lib.ui.common.RecordingActivity
import app.permission.PermissionCallback
import app.platform.startActivityForResultSafely
import app.platform.startActivitySafely
import com.luck.picture.lib.config.SelectorProviders

class FragmentPermissionCallback(
    @JvmField val fragment: Any,
    @JvmField val requestCode: Int
) : PermissionCallback, AccessibilityViewCommand {

    override fun onResult(permissions: ArrayList<String>, isResult: Boolean) {
        val fragment = fragment as Fragment
        // When granted, RecordingActivity opens for a result under requestCode, and the selector
        // style's enter and exit animations are then applied to that transition.
        if (isResult) {
            fragment.startActivityForResult(
                Intent(
                    fragment.context,
                    RecordingActivity::class.java
                ), requestCode
            )
            val windowAnimationStyle =
                SelectorProviders.getInstance().selectorConfig.selectorStyle.windowAnimationStyle
            fragment.activity?.overridePendingTransition(
                windowAnimationStyle.activityEnterAnimation,
                windowAnimationStyle.activityExitAnimation
            )
        } else {
            // When not granted and no activity is attached, nothing happens. Denied permissions
            // are passed to the app details intent, which is started for result code 1025; an
            // empty list opens the details screen without a result.
            val activity = fragment.activity ?: return
            if (permissions.isNotEmpty()) {
                val intent = CommonUtils.getApplicationDetailsIntent(activity, permissions)
                startActivityForResultSafely(ActivityStarter(fragment), intent, 1025)
            } else {
                val intent = CommonUtils.getApplicationDetailsIntent(activity, null)
                startActivitySafely(ActivityStarter(fragment), intent)
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (fragment as SideSheetBehavior<*>).setState(requestCode)
        // Returning true reports the command as handled.
        return true
    }

}
