package app.main.handler

import android.os.Handler

/** Holds the main looper's asynchronous handler that MainHandlerFactory creates. */
class DebounceHolder(val handler: Handler)
