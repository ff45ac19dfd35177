// Stand-in for io.karn.notify's Notify (not served): builds a notification from the app's NotifyConfig and the caller's blocks, and posts it through Android's NotificationManager.
package io.karn.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.notify.NotificationMeta
import app.notify.config.NotifyConfig
import app.notify.entities.NotificationChannelConfig
import notification.NotificationContent

class Notify private constructor(private val context: Context) {
    private val content = NotificationContent()
    private val meta = NotificationMeta()
    private var channel = NotifyConfig.config.channel

    fun content(block: (NotificationContent) -> Unit) = apply { block(content) }

    fun meta(block: (NotificationMeta) -> Unit) = apply { block(meta) }

    /** Posts on the channel key, which starts from the default channel and is set up by block. */
    fun alerting(key: String, block: (NotificationChannelConfig) -> Unit) = apply { channel = channel.copy(key = key).also(block) }

    /** Creates (or updates) the channel, posts the notification and returns its id. */
    fun show(): Int {
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(channel.key, channel.name, channel.importance + 3).apply {
            description = channel.description
            vibrationPattern = channel.vibrationPattern.toLongArray()
            enableLights(channel.lightColor != 0)
            lightColor = channel.lightColor
            setSound(channel.sound, null)
            setShowBadge(channel.showBadge)
        })
        val icon = NotifyConfig.config.icon
        val id = ++lastId
        manager.notify(id, Notification.Builder(context, channel.key)
            .setSmallIcon(icon.icon).setLargeIcon(icon.largeIcon).setColor(icon.color).setShowWhen(icon.showTimestamp)
            .setVisibility(channel.visibility)
            .setContentTitle(content.title).setContentText(content.content)
            .setContentIntent(meta.contentIntent).setAutoCancel(true)
            .build())
        return id
    }

    companion object {
        private var lastId = 0

        fun with(context: Context) = Notify(context)
    }
}
