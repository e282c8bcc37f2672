package dev.norletor.haki.plugin

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import com.example.app_draw_sketch.Walker
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import dev.norletor.haki.entry.HakiPreferences2
import dev.norletor.haki.startSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job J8: at the SDK's start the plugin reads the Play install referrer (Play's real client) and records it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallReferrerPluginTest {

    @Test
    fun theReferrerFromPlayIsRecorded() {
        val app = startSdk()
        // A device's Play Store: its referrer service answers with the campaign the app was installed from.
        playReferrerService(app, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle?) = Bundle().apply { putString("install_referrer", "utm_source=google-play&utm_medium=organic") }
        })

        Walker.startApp(app)
        // The plugin connects on the IO dispatcher; the connection is delivered on the main thread.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && HakiPreferences2.installReferrerStarted != true) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(true, HakiPreferences2.installReferrerStarted)
        assertEquals("utm_source=google-play&utm_medium=organic", HakiPreferences2.installReferrerUrl)
        assertEquals(true, HakiPreferences2.userIsOrganic)
    }
}

/** Play Store on the device, its referrer service answering with [referrerService]. */
internal fun playReferrerService(app: Application, referrerService: IGetInstallReferrerService.Stub) {
    val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = service.packageName; versionCode = 80837300 })
    shadowOf(app.packageManager).addServiceIfNotPresent(service)
    val bind = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service)
    shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(bind.action))
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, referrerService)
}
