package coroutine

import android.app.Application
import android.os.Vibrator

/**
 * Process helpers.
 */
object CoroutineUtils {
    /** Name of the process this code runs in. */
    @JvmStatic
    fun currentProcessName(): String = Application.getProcessName()

    /** The vibrator of a drag's start, looked up once. */
    @JvmField
    var vibrator: Vibrator? = null
}
