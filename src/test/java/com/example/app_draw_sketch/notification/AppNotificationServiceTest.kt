/*
 * Builds a Firebase RemoteMessage from a Bundle of notification keys, hands it to
 * AppNotificationService's onMessageReceived, then reads Robolectric's shadow NotificationManager
 * to check that exactly one notification was posted and that it carries the message's title.
 */
package com.example.app_draw_sketch.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppNotificationServiceTest {
    @Test
    fun aPushMessageShowsANotification() {
        // setupService creates the service through Robolectric and runs its onCreate, so it has a
        // context when the message arrives.
        val service = Robolectric.setupService(AppNotificationService::class.java)
        val message = RemoteMessage(Bundle().apply {
            // Firebase reads the gcm.notification.* keys as the message's notification part;
            // gcm.n.e marks the bundle as a notification message.
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "New sketches")
            putString("gcm.notification.body", "20 new pictures to trace")
        })

        service.onMessageReceived(message)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        // Exactly one: a second or missing post fails here.
        assertEquals(1, shown.size)
        assertEquals("New sketches", shadowOf(shown[0]).contentTitle)
    }
}
