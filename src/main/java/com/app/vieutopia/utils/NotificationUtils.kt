/*
 * Builds and posts the notification that says a generated image is ready, and reports whether the
 * user lets the app notify at all. sendImageReadyNotification registers the channel before each
 * post, because on Android 8 and later a notification sent to a channel that doesn't exist is not
 * shown. Creating a channel whose ID already exists does not reset the importance the user chose.
 * The notification carries the image as both the large icon and the expanded picture. A tap
 * reopens MainActivity and removes the notification.
 */
package com.app.vieutopia.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.app.vieutopia.MainActivity
import com.app.vieutopia.R

object NotificationUtils {
    /**
     * Every post uses this one ID, so a newer image-ready notification replaces the older one
     * instead of stacking.
     */
    private const val IMAGE_READY_NOTIFICATION_ID = 1

    /**
     * This is the user's app-wide switch; when it returns false, notify posts nothing the user can
     * see.
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Tells that the image for the prompt is ready; a tap brings the app back to the front, where
     * the waiting page goes on to the result.
     */
    fun sendImageReadyNotification(context: Context, image: Bitmap, prompt: String) {
        val channelId = context.getString(R.string.vieutopia_fcm_notification_channel_id)
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.vieutopia_fcm_notification_channel_name))
                .build()
        )
        // SINGLE_TOP stops a second MainActivity from being created when one is already on top.
        // The tap then reaches the existing activity, so its current page and view model stay as
        // they were.
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // FLAG_IMMUTABLE is required on Android 12 and later. Request code 0 with an equal intent
        // gives back the same PendingIntent on each post. setAutoCancel removes the notification
        // once it is tapped.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.vieutopia_logo)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.quote_text, prompt))
            .setLargeIcon(image)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
            .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        manager.notify(IMAGE_READY_NOTIFICATION_ID, notification)
    }
}
