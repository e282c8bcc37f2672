/*
 * Reaches camera draw mode with drawWalk, taps Done and waits for Success. It reads the photo
 * through the content resolver, opens the Room file read-only with SQLite to check that Kpop Idol
 * Mic's progress is DONE, checks that the header row shows the capture, that sharing starts a
 * chooser around ACTION_SEND with the photo, and that home is reached.
 */
package com.example.app_draw_sketch.screen.draw.success

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.example.app_draw_sketch.row
import com.example.app_draw_sketch.screen.draw.drawWalk
import com.example.app_draw_sketch.screen.draw.screen
import com.example.app_draw_sketch.shared.camera.ShadowImageCapture
import com.example.app_draw_sketch.shared.camera.ShadowPendingRecording
import com.example.app_draw_sketch.shared.camera.ShadowRecording
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs J12 and J14: the sketch's capture saves a photo, marks the image done and opens Success with it; Success shares it and goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowImageCapture::class, ShadowPendingRecording::class, ShadowRecording::class],
    instrumentedPackages = ["androidx.camera.core", "androidx.camera.video"])
class SketchCaptureJobTest {
    /**
     * The test application, whose content resolver and database path the checks use.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aCaptureOpensSuccessWithThePhotoWhichSharesAndGoesHome() = drawWalk("Draw with camera") {
        step("click:Done")
        until("Success") { shownFragments().last() == "SuccessFragment" }
        // The captured photo's URI, as Success's view model holds it.
        val photo = (screen as SuccessFragment).viewModelHolder.iconUrl.value!!
        assertTrue(app.contentResolver.openInputStream(Uri.parse(photo))!!.use { it.readBytes() }.isNotEmpty())
        // Reads the Room file with plain SQLite, so the table and column names must match the
        // entity: image_database and progress.
        SQLiteDatabase.openDatabase(app.getDatabasePath("local_database").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT progress FROM image_database WHERE imageName = ?", arrayOf("Kpop Idol Mic")).use {
                // Only the first matching row is read.
                it.moveToFirst()
                assertEquals("DONE", it.getString(0))
            }
        }
        // The header row (the list may have scrolled on as its rows arrived).
        row("rcvSuccess", 0)
        assertNotNull((view("ivImageCapture") as ImageView).drawable)
        // The empty-capture placeholder is hidden once a photo is shown.
        assertEquals(View.GONE, current!!.findViewById<View>(com.ardrawing.sketch.anime.paint.R.id.ll_empty_capture).visibility)

        view("ivMoreApp").performClick()
        // The share click starts a chooser whose EXTRA_INTENT is the actual share.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared stream is the same photo URI Success shows.
        assertEquals(Uri.parse(photo), share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        step("click:ivHome")
        until("home") { shownFragments().contains("HomeFragment") }
    }
}
