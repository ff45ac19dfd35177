package app.notify

/**
 * The channel a notification is posted on: its importance (NotificationManager's levels), name,
 * vibration pattern (ms) and lock-screen visibility (Notification's VISIBILITY_ values).
 */
class NotificationChannelConfig {
    var importance: Int = 0
    var name: String? = null
    var vibrationPattern: List<Long> = emptyList()
    var visibility: Int = 0
}
