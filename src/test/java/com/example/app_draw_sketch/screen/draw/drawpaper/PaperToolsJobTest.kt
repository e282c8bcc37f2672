package com.example.app_draw_sketch.screen.draw.drawpaper

import android.content.Context
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import com.example.app_draw_sketch.screen.draw.drawWalk
import com.example.app_draw_sketch.screen.draw.screen
import com.example.app_draw_sketch.screen.draw.success.SuccessFragment
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job J13: paper mode shows the picture, and its opacity, effect, flip, torch and keep-awake tools act on it; Finish saves it and opens Success (which lists it: DrawingCompletedJobTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaperToolsJobTest {
    private fun ImageView.centre() = drawToBitmap().let { it.getPixel(it.width / 2, it.height / 2) }
    private fun grey(c: Int) = Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c)

    @Test
    fun thePaperShowsThePictureAndItsToolsActOnIt() = drawWalk("Draw on paper") {
        assertEquals("Kpop Idol Mic", (screen as DrawPaperFragment).viewModel.imageModelFlow.value.imageName)
        val picture = view("ivImage") as ImageView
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
        val cameras = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        // The screen stays awake until the eye is tapped.
        val awake = { current!!.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        assertTrue(awake())
        step("click:ivAlwaysAwake")
        assertTrue(!awake())

        // Finish saves the picture on the device; Success goes on with the saved copy.
        step("click:Done")
        until("Success") { shownFragments().last() == "SuccessFragment" }
        val saved = Uri.parse((screen as SuccessFragment).viewModelHolder.resolveIcon())
        assertEquals("content", saved.scheme)
        assertTrue(current!!.contentResolver.openInputStream(saved)!!.use { it.readBytes() }.isNotEmpty())
    }
}
