/*
 * Builds a single NotificationSettings when the object is first initialized and exposes it as a
 * Java static field. The icon, the shared defaults and the channel are built first, then set on
 * the settings object.
 */
package app.notify.config

import android.media.RingtoneManager
import android.net.Uri
import app.notify.defaults.NotificationDefaults
import app.notify.entities.NotificationChannelConfig
import app.notify.entities.NotificationIcon
import app.notify.entities.NotificationSettings
import io.karn.notify.R

// Default notification settings: app icon, shared defaults and the general application channel.
object NotifyConfig {
    @JvmField
    val config: NotificationSettings

    init {
        val icon = NotificationIcon(null, R.drawable.ic_app_icon, 4886754, true)
        val defaults = NotificationDefaults()
        // The channel uses the system's default notification sound as reported by RingtoneManager.
        val defaultUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel's identifier is "application_notification", followed by its name and
        // description; the remaining arguments are passed as written, with an empty list and the
        // default sound.
        val channel = NotificationChannelConfig(
            0,
            "application_notification",
            "Application notifications.",
            "General application notifications.",
            0,
            0,
            ArrayList(),
            defaultUri,
            true,
        )
        val settings = NotificationSettings()
        settings.provider = null
        settings.icon = icon
        settings.defaults = defaults
        settings.channel = channel
        // The field is final and assigned once, after every setting is in place.
        config = settings
    }
}
