/*
 * Runs drawWalk with an onOptions hook: on draw options it opens a related image other than Kpop
 * Idol Mic, stores its name in related, taps camera mode and closes the permission dialog, after
 * which drawWalk grants the camera and enters. The main block records, stops, goes back to check
 * that the related image is still selected, then returns home and checks that My Album lists the
 * video.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.view.View
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.items
import com.example.app_draw_sketch.row
import com.example.app_draw_sketch.screen.draw.drawoption.DrawOptionFragment
import com.example.app_draw_sketch.screen.draw.screen
import com.example.app_draw_sketch.screen.draw.drawWalk
import com.example.app_draw_sketch.screen.draw.idle
import com.example.app_draw_sketch.screen.draw.tap
import com.example.app_draw_sketch.shared.camera.ShadowImageCapture
import com.example.app_draw_sketch.shared.camera.ShadowPendingRecording
import com.example.app_draw_sketch.shared.camera.ShadowRecording
import com.example.app_draw_sketch.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job J11: recording counts its seconds; stopped, it leaves a video that My Album lists (the camera permission denied once on draw options, then allowed, for a related image, which stays on top after). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowImageCapture::class, ShadowPendingRecording::class, ShadowRecording::class],
    instrumentedPackages = ["androidx.camera.core", "androidx.camera.video"])
class SketchRecordJobTest {
    /**
     * Set inside onOptions and read later in the check block; null until then.
     */
    private var related: String? = null

    /**
     * Rows are counted one past the adapter index, so the related image's row is 1 plus its item
     * index.
     */
    @Test
    fun aRecordingCountsAndMyAlbumListsItsVideo() = drawWalk("Draw with camera", onOptions = {
        // A related image (the list is shuffled) takes the top place; the camera's Deny leaves draw options shown.
        val options = screen as DrawOptionFragment
        until("the related images") { options.adapter.items.isNotEmpty() }
        row("rcvDrawOption", 1 + options.adapter.items.indexOfFirst { it is ImageModel && it.imageName != "Kpop Idol Mic" }).findViewById<View>(R.id.tvImage).performClick()
        related = options.viewModel.image.value.imageName
        step("click:Draw with camera")
        assertTrue(texts().contains("Camera permission"))
        step("click:ivClose")
        assertEquals("DrawOptionFragment", shownFragments().last())
    }) {
        // Granted here so My Album, opened at the end, can read the recorded video.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        step("click:Record")
        // tap with 0 ms runs only pending work; the counter already shows 00:01.
        tap("ivStartNPauseRecord")
        assertTrue(texts().contains("00:01"))
        // Advances the main looper's clock by 2 s: 00:01 plus 2 gives 00:03.
        idle(2000)
        assertTrue(texts().contains("00:03"))
        tap("ivStartNPauseRecord")
        // Lets the save finish before its message is checked.
        step("wait:1")
        assertTrue(texts().contains("Your video is saved."))

        step("click:ivClose")
        // Back, then tvSure confirms leaving the draw screen.
        listOf("back", "click:tvSure").forEach { step(it) }
        // Safe cast, since another screen is shown while the navigation runs.
        until("draw options, the related image still on top") { (screen as? DrawOptionFragment)?.viewModel?.image?.value?.imageName == related }
        listOf("back", "back").forEach { step(it) }
        // Waits until the interstitial ad is gone and home is shown.
        until("home") { texts().none { it == "Interstitial ad" } && shownFragments().contains("HomeFragment") }
        step("click:My Album")
        until("the recorded video") { items("rcvAlbum") == 1 }
        assertEquals("AlbumFragment", shownFragments().last())
    }
}
