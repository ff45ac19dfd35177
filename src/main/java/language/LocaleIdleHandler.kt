/*
 * Applies the app language to the given context once the message queue first goes idle.
 */
package language

import android.content.Context
import android.os.MessageQueue
import com.bumptech.glide.CommonUtils

/** Once the start-up work is done, puts the app language into the application's resources; runs once. */
class LocaleIdleHandler(private val context: Context) : MessageQueue.IdleHandler {

    override fun queueIdle(): Boolean {
        CommonUtils.updateLocale(context)
        // Returning false removes this handler from the queue, so the update runs only once.
        return false
    }
}
