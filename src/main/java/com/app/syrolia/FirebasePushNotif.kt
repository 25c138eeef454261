/*
 * Turns each incoming push message into a local notification that opens FingerprintActivity when
 * tapped. On Android O and later it first registers channel "110", then builds the notification on
 * that same channel. The message's title and body are copied as they are, and a fixed notification
 * id is used to post it.
 */
package com.app.syrolia

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.app.syrolia.fingerprint.FingerprintActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebasePushNotif : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.notification
        // A message without a notification part leaves both title and body null, and a
        // notification with no text is still posted.
        val body = notification?.body
        val title = notification?.title
        // Channels exist only from API 26, and notifications on that channel need it there;
        // registering an id that already exists again does not create a duplicate.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("110", "Account", importance).apply {
                description = "descriptionText" }
            val notificationManager2: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager2.createNotificationChannel(channel)
        }
        val bIntent = Intent(this, FingerprintActivity::class.java)
        // The fixed request code 10 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
        // messages, and FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
        val pIntent = PendingIntent.getActivity(this, 10, bIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(this, "110")
                .setSmallIcon(R.drawable.bw_icon).setContentTitle(title).setContentText(body)
                    .setContentIntent(pIntent).setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_DEFAULT)
        with(NotificationManagerCompat.from(this)) {
            // Id 100 is the same for every message, so a new push replaces the notification still
            // showing instead of adding another.
            notify(100, builder.build())
        }
    }

}
