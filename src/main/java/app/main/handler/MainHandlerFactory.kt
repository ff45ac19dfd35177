/*
 * Builds a Handler whose messages are asynchronous, meaning synchronization barriers do not hold
 * them back. On API 28 and later it calls the static createAsync by reflection. On earlier
 * versions it looks up the three-argument constructor that takes an async flag, and falls back to
 * a plain handler if that constructor is missing.
 */
package app.main.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

object MainHandlerFactory {
    init {
        // Any throwable from building the main-looper handler is discarded, so initializing the
        // object never fails on this step.
        runCatching {
            val h = createHandler(Looper.getMainLooper())
            DebounceHolder(h)
        }
    }

    /**
     * Creates an asynchronous handler for the given looper, falling back to a plain
     * handler when the asynchronous constructor is not available.
     */
    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        val constructor: Constructor<Handler>
        try {
            constructor = Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            // The plain handler posts ordinary synchronous messages.
            return Handler(looper)
        }
        // Arguments are the looper, no callback, and true for asynchronous messages.
        return constructor.newInstance(looper, null, true) as Handler
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
