/*
 * Finishes a sketch. Unless recording is active, it asks the view model to capture the screen,
 * then shows an interstitial. The interstitial's callback marks progress as done, logs a purchase
 * event, and navigates to the success screen with the selected image and the capture path.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import t.showInterstitial
import analytics.AnalyticsLogger
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.data.model.ImageModel
import dev.norletor.haki.HakiSdk
import kotlinx.coroutines.launch

class CaptureAction(private val fragment: DrawSketchFragment): () -> Unit  {
    override fun invoke() {
        // Capture is refused while recording; the toast is skipped when there is no context, but
        // the return happens either way.
        if (fragment.drawSketchVM.isRecording()) {
            fragment.context?.let {
                Toast.makeText(it, "You are recording", Toast.LENGTH_LONG).show()
            }
            return
        }

        with(fragment.drawSketchVM) {
            captureScreen { imgPath: String? ->
                if (fragment.isAdded) {
                    HakiSdk.getPlacement("scDrawSketch_Finish_CLICK").interstitial().showInterstitial(
                        fragment.requireActivity()
                    ) {
                        updateImageProgress(FilterProgressState.DONE)

                        // Report the finished sketch as a purchase event
                        val image = fragment.drawSketchVM.selectedImageFlow.value as ImageModel
                        val bundle = Bundle()
                        bundle.putString("item_id", image.id.toString())
                        bundle.putParcelableArray("items", arrayOf(AnalyticsLogger.itemBundle(image, "")))
                        bundle.putDouble("value", 0.0)
                        bundle.putString("currency", "USD")
                        AnalyticsLogger.firebaseAnalytics.logEvent("purchase", bundle)

                        fragment.lifecycleScope.launch {
                            // imgPath is nullable and goes into the bundle unchanged.
                            fragment.navigate(
                                R.id.action_drawCameraFragment_to_successFragment,
                                bundleOf(
                                    "IMAGE_NAVIGATE" to fragment.drawSketchVM.selectedImageFlow.value,
                                    "IMAGE_CAPTURE_NAVIGATE" to imgPath
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
