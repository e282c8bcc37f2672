package com.example.app_draw_sketch.screen.customcamera

import alert.AlertUtils
import android.os.Bundle
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.setFragmentResult
import com.ardrawing.sketch.anime.paint.R
import analytics.CrashReporter
import dev.norletor.haki.b_2

class PhotoSaveCallback(
    private val fragment: CameraFragment
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        // Save failures are ignored.
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // A save that reports no URI does nothing: no alert, no result, no navigation.
        val uri = output.savedUri ?: return
        try {
            val navController = fragment.navController
            // Acts only while the camera screen is still the current destination, so a late
            // callback after leaving it pops nothing.
            if (navController?.currentDestination?.id == R.id.cameraFragment) {
                val arg = fragment.navigateId
                if (arg == R.id.action_cameraFragment_to_successFragment) {
                    AlertUtils.showAlert(
                        fragment.requireContext(),
                        "Save successfully",
                        "Your sketch was saved to album!"
                    )
                }

                if (fragment.isAdded) {
                    val placement = b_2.f("scCamera_TakePhoto_CLICK")
                    placement.tracking()
                    val navController = fragment.navController
                    if (navController != null) {
                        val result = Bundle().apply {
                            putString("image_path", uri.toString())
                        }
                        // The result is posted before popping back, so the previous screen can
                        // read "image_path" under "data_camera".
                        fragment.setFragmentResult("data_camera", result)
                        val navController2 = fragment.navController
                        navController2!!.popBackStack()
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure here is reported instead of crashing.
            CrashReporter.getInstance().recordException(e)
        }
    }
}
