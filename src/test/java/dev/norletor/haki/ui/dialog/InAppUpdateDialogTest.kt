/*
 * answer opens the update dialog in a fresh activity and checks that it shows the given text and
 * version. It then clicks one button, checks that the dialog closed, and returns what the callback
 * received. By the test's expectations, a click on titleText reports true and a click on
 * buttonFirst reports false. The SDK is started once, and the two calls each build their own
 * activity and dialog.
 */
package dev.norletor.haki.ui.dialog

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import dev.norletor.haki.startSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The in-app update prompt (InAppUpdate.showDialogUpdate): it shows what is new and tells whether the user chose to update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppUpdateDialogTest {

    private fun answer(update: Boolean): Any? {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Stays null if the click never calls back, which makes the equality checks in the test
        // fail.
        var answer: Any? = null
        val dialog = InAppUpdateDialog("Faster tracing", "2.0", activity) { it: Any? -> answer = it }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Faster tracing", (dialog.binding.subtitleText as TextView).text.toString())
        assertEquals("2.0", (dialog.binding.panelView as TextView).text.toString())

        (if (update) dialog.binding.titleText else dialog.binding.buttonFirst).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Each choice must close the dialog as well as report it.
        assertFalse(dialog.isShowing)
        return answer
    }

    @Test
    fun updateAndLaterAreReportedToTheCaller() {
        startSdk()
        assertEquals(true, answer(update = true))
        assertEquals(false, answer(update = false))
    }
}
