package language

import android.content.Context
import android.os.MessageQueue
import com.bumptech.glide.e_2

/** Once the start-up work is done, puts the app language into the application's resources; runs once. */
class LocaleIdleHandler(private val context: Context) : MessageQueue.IdleHandler {

    override fun queueIdle(): Boolean {
        e_2.updateLocale(context)
        return false
    }
}
