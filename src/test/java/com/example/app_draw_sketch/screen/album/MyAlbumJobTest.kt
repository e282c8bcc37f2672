/*
 * Grants the media read permissions, writes a 16-byte .mp4 and a .txt file into
 * DCIM/DrawSketch/Video under external storage, then runs the first launch and opens My Album. It
 * checks that only the video is listed, that its row starts a video view intent for that file,
 * that Photos is empty and that Upload photo opens the image picker.
 */
package com.example.app_draw_sketch.screen.album

import android.content.Intent
import android.os.Environment
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.items
import com.example.app_draw_sketch.row
import com.example.app_draw_sketch.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Job J18: My Album lists the recorded videos (DCIM/DrawSketch/Video) and plays one; Photos is empty; upload opens the picker. */
@RunWith(RobolectricTestRunner::class)
class MyAlbumJobTest {
    @Test
    fun recordedVideoShowsAndPlaysPhotosAreEmptyAndUploadOpensThePicker() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the walk, so the album screen can read media as soon as it opens.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        val video = File(Environment.getExternalStorageDirectory(), "DCIM/DrawSketch/Video/drawing.mp4")
        video.parentFile!!.mkdirs()
        // The file only needs to exist; its bytes are not a real video.
        video.writeBytes(ByteArray(16))
        // The text file in the same folder must not be listed: the list below expects exactly 1
        // item.
        File(video.parentFile, "notes.txt").writeText("not a video")

        Walker(verbose = false).run(FIRST_LAUNCH) {
            step("click:My Album")
            assertEquals("AlbumFragment", shownFragments().last())
            until("the recorded video") { items("rcvAlbum") == 1 }
            row("rcvAlbum", 0).performClick()
            // nextStartedActivity returns the intent that the row's click started.
            val play = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, play.action)
            assertEquals("video/*", play.type)
            // The intent's data path must be the file's absolute path.
            assertEquals(video.absolutePath, play.data!!.path)

            step("click:tvPhotos")
            assertTrue(texts().contains("Nothing here yet"))
            step("click:Upload photo")
            assertEquals("PickImageFragment", shownFragments().last())
        }
    }
}
