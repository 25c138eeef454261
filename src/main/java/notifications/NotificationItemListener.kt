package notifications

import com.app.syrolia.notification.Notification

/** Told when a row of the notification list is tapped. */
interface NotificationItemListener {
    fun onNotificationClicked(notification: Notification)
}
