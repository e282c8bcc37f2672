/*
 * Makes sure the channel exists, wraps the app's launch intent so a tap opens the app, then posts
 * the notification under a clock-based id.
 */
package notifier

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

private const val CHANNEL_ID = "app_notification"

/**
 * Posts a push message as a notification that opens the app when tapped.
 */
fun showNotification(context: Context, title: String?, body: String?) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
    }
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
    // Without a launch intent the notification still posts, just with no tap action.
    val contentIntent = launch?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) }
    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(context.applicationInfo.icon)
        .setContentTitle(title)
        .setContentText(body)
        .setAutoCancel(true)
        .setContentIntent(contentIntent)
        .build()
    // The millisecond clock cut to Int gives each call its own id, so notifications stack instead
    // of replacing one another.
    manager.notify(System.currentTimeMillis().toInt(), notification)
}
