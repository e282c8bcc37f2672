/*
 * Starts the SDK with AdStandIn requiring consent and opens a first activity. It checks that the
 * consent dialog appears while AdStandIn still has no app context. Then it checks that the
 * positive answer hands the application to the ads SDK.
 */
package dev.norletor.haki.controller.initializer

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.activity.ComponentActivity
import com.example.app_draw_sketch.Walker
import dev.norletor.haki.startSdk
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubs.ads.AdStandIn

/** Where consent is required, the first screen asks for it and the ads SDK starts once it is answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkInitializerTest {

    @Test
    fun theConsentFormShowsAndTheAdsSdkStartsAfterTheAnswer() {
        val app = startSdk()
        // Set before startApp, so that startup treats consent as required.
        AdStandIn.consentRequired = true
        Walker.startApp(app)
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // Runs the posted work that shows the consent form.
        shadowOf(Looper.getMainLooper()).idle()
        val form = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertNotNull("the consent form shows", form)
        // AdStandIn.appContext() stays null until the ads SDK is started.
        assertNull("no ads SDK before the answer", AdStandIn.appContext())

        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame("the ads SDK started", app, AdStandIn.appContext())
    }
}
