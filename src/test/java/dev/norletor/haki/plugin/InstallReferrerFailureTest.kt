package dev.norletor.haki.plugin

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import com.example.app_draw_sketch.Walker
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import dev.norletor.haki.entry.HakiPreferences2
import dev.norletor.haki.startSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job J8: a referrer read that Play's service fails ends the connection, without crashing the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallReferrerFailureTest {

    @Test
    fun aFailedReadEndsTheConnectionWithoutACrash() {
        val app = startSdk()
        // Play's referrer service is there but fails the read.
        playReferrerService(app, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle?): Bundle = throw RemoteException("referrer service busy")
        })

        Walker.startApp(app)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && shadowOf(app).unboundServiceConnections.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // The connection is ended (so the waiting start resumes) and nothing is recorded: the next start tries again.
        assertTrue(shadowOf(app).unboundServiceConnections.isNotEmpty())
        assertEquals(false, HakiPreferences2.installReferrerStarted)
    }
}
