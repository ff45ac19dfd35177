package host

import android.content.Context

/** The screen a popup opens over, by its context. */
class HostActivity(val context: Context)
