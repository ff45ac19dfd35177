/*
 * Launches another installed app by package name from a plain Context.
 */
package util

import android.content.Context
import com.bumptech.glide.AppContext

/** Hand-offs to other apps. */
object CoroutineUtils {
    /**
     * Opens WeChat, where the city's bus and bill services run; without WeChat installed only a
     * notice shows.
     */
    @JvmStatic
    fun launch(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
        // getLaunchIntentForPackage returns null when the package is missing or has no launch
        // activity, so a toast is shown instead.
        if (intent != null) context.startActivity(intent) else AppContext.toast("未安装微信")
    }
}
