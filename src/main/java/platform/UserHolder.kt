package platform

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Helpers for intents into the system settings about this app.
 */
object UserHolder {
    /** The "package:" URI that names this app to the settings screens. */
    @JvmStatic
    fun getPackageUri(context: Context): Uri = Uri.parse("package:" + context.packageName)

    /** Whether some activity on the device can handle [intent]. */
    @JvmStatic
    fun isBuild(context: Context, intent: Intent?): Boolean =
        intent != null && context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
}
