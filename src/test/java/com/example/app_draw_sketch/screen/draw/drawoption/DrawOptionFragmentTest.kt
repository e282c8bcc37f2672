package com.example.app_draw_sketch.screen.draw.drawoption

import androidx.core.os.bundleOf
import app.ui.binding.ThreeLinearBinding
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainActivity
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.screen.draw.AppStart
import com.example.app_draw_sketch.screen.draw.drawpaper.DrawPaperFragment
import com.example.app_draw_sketch.screen.draw.drawsketch.DrawSketchFragment
import com.example.app_draw_sketch.shared.camera.ShadowImageCapture
import com.example.app_draw_sketch.shared.camera.ShadowPendingRecording
import com.example.app_draw_sketch.shared.camera.ShadowRecording
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.ApiServer
import viewholder.ItemImageWithDrawOptionViewHolder

/** The draw options of an image (as the lists open them): the header's draw modes open the camera sketch or the paper with that image. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowImageCapture::class, ShadowPendingRecording::class, ShadowRecording::class],
    instrumentedPackages = ["androidx.camera.core", "androidx.camera.video"]
)
class DrawOptionFragmentTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = AppStart.stop(server)

    /** Opens the draw options of image 7; gives the list's header row (the image with its draw modes). */
    private fun openDrawOption(activity: MainActivity): ThreeLinearBinding {
        activity.navController().navigate(R.id.drawOptionFragment, bundleOf("IMAGE_NAVIGATE" to ImageModel(id = 7, iconRemote = "${server.baseUrl()}7.png")))
        AppStart.idle()
        val list = (AppStart.current(activity) as DrawOptionFragment).binding!!.recyclerList
        AppStart.idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        return (list.findViewHolderForAdapterPosition(0) as ItemImageWithDrawOptionViewHolder).binding
    }

    @Test
    fun sketchModeOpensTheCameraSketchWithTheImage() {
        val activity = AppStart.mainActivity()
        openDrawOption(activity).linearFirst.performClick()
        AppStart.idle()
        assertEquals(R.id.drawCameraFragment, activity.navController().currentDestination!!.id)
        val sketch = AppStart.current(activity) as DrawSketchFragment
        assertEquals(7, sketch.drawSketchVM.selectedImageFlow.value.id)
        // its bottom banner
        assertEquals(1, sketch.binding!!.adsContainer.childCount)
    }

    @Test
    fun paperModeOpensThePaperWithTheImage() {
        val activity = AppStart.mainActivity()
        openDrawOption(activity).linearThird.performClick()
        AppStart.idle()
        assertEquals(R.id.drawPaperFragment, activity.navController().currentDestination!!.id)
        assertEquals(7, (AppStart.current(activity) as DrawPaperFragment).viewModel.imageModelFlow.value.id)
    }
}
