package com.example.app_draw_sketch.screen.draw.drawsketch

import android.graphics.Color
import android.view.WindowManager
import android.widget.ImageView
import androidx.camera.core.TorchState
import androidx.core.view.drawToBitmap
import com.example.app_draw_sketch.screen.draw.drawWalk
import com.example.app_draw_sketch.screen.draw.pinch
import com.example.app_draw_sketch.screen.draw.screen
import com.example.app_draw_sketch.shared.camera.CameraXCameraUseCase
import com.example.app_draw_sketch.shared.camera.ShadowImageCapture
import com.example.app_draw_sketch.shared.camera.ShadowPendingRecording
import com.example.app_draw_sketch.shared.camera.ShadowRecording
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job J10: the picture over the camera preview, and what its opacity, effect, flip, torch, keep-awake, zoom and lock controls do to it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowImageCapture::class, ShadowPendingRecording::class, ShadowRecording::class],
    instrumentedPackages = ["androidx.camera.core", "androidx.camera.video"])
class SketchControlsJobTest {
    private fun ImageView.centre() = drawToBitmap().let { it.getPixel(it.width / 2, it.height / 2) }
    private fun grey(c: Int) = Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c)
    private fun ImageView.scale() = FloatArray(9).also { imageMatrix.getValues(it) }[0]

    @Test
    fun theControlsChangeThePictureAndTheCamera() = drawWalk("Draw with camera") {
        val sketch = screen as DrawSketchFragment
        val picture = view("ivImage") as ImageView
        assertEquals("Kpop Idol Mic", sketch.drawSketchVM.selectedImageFlow.value.imageName)
        assertEquals(1, sketch.binding!!.adsContainer.childCount)
        until("the picture in colour") { !grey(picture.centre()) }

        step("click:Custom")
        (view("slOpacity") as Slider).value = 0.8f
        step("wait:1")
        assertEquals(0.8f, picture.alpha)
        assertTrue(texts().contains("80%"))
        step("click:Monochrome")
        assertTrue(grey(picture.centre()))

        step("click:tvFlip")
        assertEquals(-1f, picture.scaleX)
        step("click:ivFlash")
        assertEquals(TorchState.ON, (sketch.drawSketchVM.cameraUseCase as CameraXCameraUseCase).camera!!.cameraInfo.torchState.value)

        // The screen stays awake until the eye is tapped.
        val awake = { current!!.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        assertTrue(awake())
        step("click:ivAlwaysAwake")
        assertTrue(!awake())

        pinch(picture)
        assertEquals(2f, picture.scale(), 0.01f)
        step("click:Lock")
        pinch(picture)
        assertEquals(2f, picture.scale(), 0.01f)
    }
}
