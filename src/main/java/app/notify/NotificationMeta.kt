/*
 * Mutable holder; contentIntent stays null until a caller sets it.
 */
package app.notify

import android.app.PendingIntent

/** What a posted notification does: contentIntent opens when it is tapped. */
class NotificationMeta {
    var contentIntent: PendingIntent? = null
}
