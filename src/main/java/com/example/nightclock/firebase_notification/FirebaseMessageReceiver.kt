/*
 * Receives Firebase Cloud Messaging messages and turns those whose notification payload has both a
 * title and a body into a custom-layout system notification. onMessageReceived filters the
 * message, showNotification builds the tap intent, the builder and (on Android 8.0 and later) the
 * channel, and getCustomDesign fills the RemoteViews that replace the standard notification
 * content.
 */
package com.example.nightclock.firebase_notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.solvafen.analog.neonclock.nightclock.R
import com.example.nightclock.ui_update.ParentActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessageReceiver : FirebaseMessagingService() {

    /**
     * Only defers to the superclass, so a refreshed registration token is neither stored nor sent
     * anywhere by this class.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Shows a notification when the message carries both a title and a body.
        if (remoteMessage.notification != null && remoteMessage.notification!!.title != null && remoteMessage.notification!!.body != null) {
            showNotification(remoteMessage.notification!!.title!!, remoteMessage.notification!!.body!!)
        }
    }

    /**
     * Fills the R.layout.notification layout with the given title and message and the launcher
     * icon; the result is used as the whole notification content through setContent.
     */
    private fun getCustomDesign(title: String, message: String): RemoteViews {
        val remoteViews = RemoteViews(
            applicationContext.packageName,
            R.layout.notification
        )
        remoteViews.setTextViewText(R.id.title, title)
        remoteViews.setTextViewText(R.id.message, message)
        remoteViews.setImageViewResource(
            R.id.icon,
            R.mipmap.ic_launcher
        )
        return remoteViews
    }

    /**
     * Every notification is posted with id 0, so a newer message replaces the one still shown
     * instead of adding another.
     */
    private fun showNotification(title: String, message: String) {

        // With FLAG_ACTIVITY_CLEAR_TOP, tapping while ParentActivity is already in the task clears
        // the activities above it.
        val intent = Intent(this, ParentActivity::class.java)
        val channelId = "notification_channel"
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_ONE_SHOT lets this pending intent be sent only once, and an explicit mutability
        // flag such as FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        // Created notification builder.
        var builder =
            NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
        // Creating View
        builder = builder.setContent(getCustomDesign(title, message))
        // Get notification manager
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26; creating a channel whose id already exists
        // does not make a second one, so repeating this for each message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId, "night_clock_app", NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Creating a notification of builder.
        notificationManager.notify(0, builder.build())
    }
}
