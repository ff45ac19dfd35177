package app.notify.entities

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/** The look of a notification's header: large icon (none: null), small icon, accent colour, and whether it shows its time. */
class NotificationIcon(val largeIcon: Bitmap?, @DrawableRes val icon: Int, val color: Int, val showTimestamp: Boolean)
