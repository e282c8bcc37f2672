/*
 * Receives Firebase Cloud Messaging pushes and, for those carrying a notification payload, passes
 * its title and body to showNotification with the application context.
 */
package com.example.app_draw_sketch.notification

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notifier.showNotification

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class AppNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Data-only messages, which have no notification payload, are ignored here.
        if (message.notification != null) {
            showNotification(
                applicationContext,
                message.notification!!.title,
                message.notification!!.body
            )
        }
    }

}
