package util

import android.content.Context
import com.bumptech.glide.c_2

/** Hand-offs to other apps. */
object CoroutineUtils {
    /**
     * Opens WeChat, where the city's bus and bill services run; without WeChat installed only a
     * notice shows.
     */
    @JvmStatic
    fun launch(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
        if (intent != null) context.startActivity(intent) else c_2.T("未安装微信")
    }
}
