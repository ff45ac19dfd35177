package app.notify.entities

import android.net.Uri

/**
 * The channel a notification is posted on, under key: its lock-screen visibility (Notification's
 * VISIBILITY_ values), name and description, importance (-2 lowest to 2 highest, 0 the default),
 * light colour (0: none), vibration pattern (ms), sound and whether it shows a badge.
 */
data class NotificationChannelConfig(
    var visibility: Int,
    var key: String,
    var name: String?,
    var description: String?,
    var importance: Int,
    var lightColor: Int,
    var vibrationPattern: List<Long>,
    var sound: Uri?,
    var showBadge: Boolean,
)
