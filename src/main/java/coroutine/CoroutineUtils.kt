package coroutine

import android.app.Application

/**
 * Process helpers.
 */
object CoroutineUtils {
    /** Name of the process this code runs in. */
    @JvmStatic
    fun currentProcessName(): String = Application.getProcessName()
}
