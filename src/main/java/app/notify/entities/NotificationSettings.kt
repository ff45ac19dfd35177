/*
 * icon, defaults and channel are lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.notify.entities

import app.notify.defaults.NotificationDefaults

/** The settings every notification starts from: its header icon, defaults and channel; provider is unset (null). */
class NotificationSettings {
    var provider: Any? = null
    lateinit var icon: NotificationIcon
    lateinit var defaults: NotificationDefaults
    lateinit var channel: NotificationChannelConfig
}
