package com.example.app_draw_sketch.screen.draw.success

import android.view.View
import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.screen.draw.AppStart
import com.example.app_draw_sketch.shared.camera.CameraDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.ApiServer
import viewholder.ItemImageWithSuccessViewHolder
import java.io.File

/** The success screen after a capture: the header shows the captured photo (not the empty capture slot), a banner below. */
@RunWith(RobolectricTestRunner::class)
class SuccessFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppStart.start(app)
    }

    @After
    fun tearDown() = AppStart.stop(server)

    @Test
    fun successShowsTheCapturedPhoto() {
        val photo = File(app.cacheDir, "DrawSketch_capture.jpg").apply { writeBytes(CameraDevice.placeholderJpeg()) }
        val activity = AppStart.mainActivity()
        // As the sketch's capture opens it (action_drawCameraFragment_to_successFragment).
        activity.navController().navigate(
            R.id.successFragment,
            bundleOf("IMAGE_NAVIGATE" to ImageModel(id = 7, iconRemote = "${server.baseUrl()}7.png"), "IMAGE_CAPTURE_NAVIGATE" to photo.path)
        )
        AppStart.idle()
        val success = AppStart.current(activity) as SuccessFragment
        // The header cell (position 0) as the list binds it, once the screen's items have reached the adapter.
        val adapter = success.successAdapter
        AppStart.idleUntil { adapter.itemCount > 0 }
        val holder = adapter.createViewHolder(success.binding!!.rcvSuccess, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val header = (holder as ItemImageWithSuccessViewHolder).binding
        assertNotEquals(View.VISIBLE, header.llEmptyCapture.visibility)
        assertEquals(1, success.binding!!.adsContainer.childCount)
    }
}
