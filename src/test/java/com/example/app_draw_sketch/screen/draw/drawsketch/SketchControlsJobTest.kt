/*
 * Uses drawWalk to reach camera draw mode with CameraX capture and recording shadowed, then checks
 * the selected image, one ad view, the shared picture tools, the torch through CameraX's torch
 * state, keep-awake, and pinch zoom before and after Lock. NATIVE graphics mode gives real pixels
 * to the grey checks that pictureToolsAct makes through drawToBitmap.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.widget.ImageView
import androidx.camera.core.TorchState
import com.example.app_draw_sketch.screen.draw.drawWalk
import com.example.app_draw_sketch.screen.draw.keepsAwakeUntilTheEyeIsTapped
import com.example.app_draw_sketch.screen.draw.pictureToolsAct
import com.example.app_draw_sketch.screen.draw.pinch
import com.example.app_draw_sketch.screen.draw.screen
import com.example.app_draw_sketch.shared.camera.CameraXCameraUseCase
import com.example.app_draw_sketch.shared.camera.ShadowImageCapture
import com.example.app_draw_sketch.shared.camera.ShadowPendingRecording
import com.example.app_draw_sketch.shared.camera.ShadowRecording
import com.example.app_draw_sketch.view
import org.junit.Assert.assertEquals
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
    /**
     * Index 0 of the 3x3 matrix values is the x scale; only that one is read.
     */
    private fun ImageView.scale() = FloatArray(9).also { imageMatrix.getValues(it) }[0]

    @Test
    fun theControlsChangeThePictureAndTheCamera() = drawWalk("Draw with camera") {
        val sketch = screen as DrawSketchFragment
        val picture = view("ivImage") as ImageView
        assertEquals("Kpop Idol Mic", sketch.drawSketchVM.selectedImageFlow.value.imageName)
        // The ad container holds exactly one child view.
        assertEquals(1, sketch.binding!!.adsContainer.childCount)
        pictureToolsAct(picture)

        step("click:ivFlash")
        // The torch is read from the camera that the view model's use case holds, so the cast
        // fails if another use case is in place.
        assertEquals(TorchState.ON, (sketch.drawSketchVM.cameraUseCase as CameraXCameraUseCase).camera!!.cameraInfo.torchState.value)

        keepsAwakeUntilTheEyeIsTapped()

        pinch(picture)
        // pinch moves the fingers from (100,100)/(200,200) to (50,50)/(250,250): about 141 px
        // apart to about 283 px apart, a ratio of 2, so the x scale becomes 2.
        assertEquals(2f, picture.scale(), 0.01f)
        step("click:Lock")
        pinch(picture)
        // After Lock the same pinch must leave the scale at 2, not double it to 4.
        assertEquals(2f, picture.scale(), 0.01f)
    }
}
