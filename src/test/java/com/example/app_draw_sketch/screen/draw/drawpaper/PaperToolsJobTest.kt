package com.example.app_draw_sketch.screen.draw.drawpaper

import android.content.Context
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.example.app_draw_sketch.screen.draw.drawWalk
import com.example.app_draw_sketch.screen.draw.keepsAwakeUntilTheEyeIsTapped
import com.example.app_draw_sketch.screen.draw.pictureToolsAct
import com.example.app_draw_sketch.screen.draw.screen
import com.example.app_draw_sketch.screen.draw.success.SuccessFragment
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.row
import com.example.app_draw_sketch.shared.camera.ShadowImageCapture
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job J13: paper mode shows the picture, and its opacity, effect, flip, torch and keep-awake tools act on it; Finish saves it and opens Success (which lists it: DrawingCompletedJobTest), whose capture slot takes a photo with the in-app camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowImageCapture::class], instrumentedPackages = ["androidx.camera.core"])
class PaperToolsJobTest {
    @Test
    fun thePaperShowsThePictureAndItsToolsActOnIt() = drawWalk("Draw on paper") {
        assertEquals("Kpop Idol Mic", (screen as DrawPaperFragment).viewModel.imageModelFlow.value.imageName)
        val picture = view("ivImage") as ImageView
        pictureToolsAct(picture)

        step("click:ivFlash")
        val cameras = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        keepsAwakeUntilTheEyeIsTapped()

        // Finish saves the picture on the device; Success goes on with the saved copy.
        step("click:Done")
        until("Success") { shownFragments().last() == "SuccessFragment" }
        val saved = Uri.parse((screen as SuccessFragment).viewModelHolder.resolveIcon())
        assertEquals("content", saved.scheme)
        assertTrue(current!!.contentResolver.openInputStream(saved)!!.use { it.readBytes() }.isNotEmpty())

        // Success's capture slot opens the in-app camera; its photo comes back to Success.
        row("rcvSuccess", 0)
        step("click:btnCapture")
        // Batch mode outlives the camera: closed and opened again, the camera comes back in batch mode.
        step("click:tvBatch")
        step("click:ivClose")
        assertEquals("SuccessFragment", shownFragments().last())
        row("rcvSuccess", 0)
        step("click:btnCapture")
        assertEquals("CameraFragment", shownFragments().last())
        val shutter = current!!.findViewById<View>(R.id.ivTake)
        until("the photo back on Success") {
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
            shownFragments().last() == "SuccessFragment"
        }
        val photo = Uri.parse((screen as SuccessFragment).viewModelHolder.iconUrl.value)
        assertTrue(photo != saved && current!!.contentResolver.openInputStream(photo)!!.use { it.readBytes() }.isNotEmpty())
    }
}
