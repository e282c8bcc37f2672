/*
 * Handles the result of a CameraX photo save. On failure it shows a toast and reports the
 * exception. On success it acts only while the camera is still the current destination: it may
 * show a saved alert, records a tracking event, posts the image URI as a fragment result, then
 * either opens the draw options or pops back.
 */
package com.example.app_draw_sketch.screen.customcamera

import alert.AlertUtils
import android.os.Bundle
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.ImageModel
import analytics.CrashReporter
import dev.norletor.haki.HakiSdk

class PhotoSaveCallback(
    private val fragment: CameraFragment
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        // The photo could not be saved: the user is told and the camera stays open.
        Toast.makeText(fragment.context, "Saving image failed", Toast.LENGTH_SHORT).show()
        CrashReporter.getInstance().recordException(exception)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // A save that reports no URI ends here, with no navigation and no result.
        val uri = output.savedUri ?: return
        try {
            val navController = fragment.getNavController()
            // Checking the current destination keeps the callback from navigating again after the
            // user has already left the camera screen.
            if (navController?.currentDestination?.id == R.id.cameraFragment) {
                val arg = fragment.navigateId
                // navigateId holds the action the camera was opened for. Only the success action
                // shows the alert, and that route still ends in the pop-back branch below.
                if (arg == R.id.action_cameraFragment_to_successFragment) {
                    AlertUtils.showAlert(
                        fragment.requireContext(),
                        "Save successfully",
                        "Your sketch was saved to album!"
                    )
                }

                if (fragment.isAdded) {
                    val placement = HakiSdk.getPlacement("scCamera_TakePhoto_CLICK")
                    placement.tracking()
                    val navController = fragment.getNavController()
                    if (navController != null) {
                        val result = Bundle().apply {
                            putString("image_path", uri.toString())
                        }
                        // The result is posted before leaving, so the previous screen can read
                        // "image_path" under "data_camera". Opened to draw the photo (from the
                        // gallery import), the camera goes on to the draw options with it.
                        fragment.setFragmentResult("data_camera", result)
                        val navController2 = fragment.getNavController()
                        if (arg == R.id.action_cameraFragment_to_drawOptionFragment) {
                            navController2!!.navigate(arg, bundleOf("IMAGE_NAVIGATE" to ImageModel(iconLocal = uri.toString())))
                        } else {
                            navController2!!.popBackStack()
                        }
                        return
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a failed navigation, is logged and reported instead of
            // leaving the callback.
            e.printStackTrace()
            CrashReporter.getInstance().recordException(e)
        }
    }
}
