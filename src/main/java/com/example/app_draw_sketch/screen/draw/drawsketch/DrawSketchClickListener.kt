/*
 * Routes clicks from the sketch-drawing screen's controls to actions, using one listener instance
 * per control, with the action chosen by an integer id. Most branches first send a tracking event
 * through a HakiSdk placement and log the click with the selected image. They then change state
 * held in the fragment's drawSketchVM: the uiState mode, the image effect, or a boolean flow that
 * is flipped. Two branches open other screens only after an interstitial finishes. The fallback
 * branch starts or stops a recording, changing the record state, the camera recording and the view
 * model's jobs together.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import t.showInterstitial
import analytics.AnalyticsLogger
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.screen.draw.showConfirmBack
import com.example.app_draw_sketch.screen.draw.state.ImageEffectState
import com.example.app_draw_sketch.screen.guideline.GuidelineDialogs
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.shared.camera.CameraXCameraUseCase
import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.controller.placement.Placement
import wrapper.HiltContextWrapper
import drawstate.AdjustState
import drawstate.RecordState
import drawstate.RecordingState
import drawstate.ZoomInState
import drawstate.ZoomOutState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The fragment is kept so each click reads its current view model and activity. Because id is a
 * val fixed at construction, a given instance always runs the same branch.
 */
class DrawSketchClickListener(val f: DrawSketchFragment, val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The id, not the clicked view, selects the action, so v is never read.
        when (id) {
            0 -> {
                // Leaving the screen is refused while recording, with a toast shown instead;
                // otherwise navigating up waits for the user to confirm.
                if (f.drawSketchVM.isRecording()) {
                    Toast.makeText(f.requireActivity(), "You are recording", Toast.LENGTH_LONG).show()
                } else {
                    f.requireActivity().showConfirmBack(
                        onSureClick = { f.findNavController().navigateUp() }
                    )
                }
            }
            1 -> {
                HakiSdk.getPlacement("scDrawSketch_MoreImage_CLICK").tracking()
                AnalyticsLogger.logImageClick(f.drawSketchVM.selectedImageFlow.value, "Album")
                // Toggles between zoom-in and zoom-out: any mode other than ZoomInState, such as
                // AdjustState, goes to ZoomInState. s.zoom() carries the current zoom value into
                // the new state, so switching mode keeps the zoom.
                val zoom = f.drawSketchVM.uiState
                if (zoom.value is ZoomInState) {
                    val s = zoom.value
                    zoom.value = ZoomOutState(s.zoom())
                } else {
                    val s = zoom.value
                    zoom.value = ZoomInState(s.zoom())
                }
            }
            2 -> {
                HakiSdk.getPlacement("scDrawSketch_Origin_CLICK").tracking()
                AnalyticsLogger.logImageClick(f.drawSketchVM.selectedImageFlow.value, "opacity_original")
                // The effect flow holds a single value, so choosing one effect replaces whichever
                // of the three was set before.
                f.drawSketchVM.imageEffectState.value = ImageEffectState.ORIGINAL
            }
            3 -> {
                HakiSdk.getPlacement("scDrawSketch_Monochrome_CLICK").tracking()
                AnalyticsLogger.logImageClick(f.drawSketchVM.selectedImageFlow.value, "opacity_monochrome")
                f.drawSketchVM.imageEffectState.value = ImageEffectState.MONOCHROME
            }
            4 -> {
                HakiSdk.getPlacement("scDrawSketch_Transparent_CLICK").tracking()
                AnalyticsLogger.logImageClick(f.drawSketchVM.selectedImageFlow.value, "opacity_transparent")
                f.drawSketchVM.imageEffectState.value = ImageEffectState.TRANSPARENT
            }
            5 -> {
                // OpenImageListAction runs as the interstitial's onFinish callback, so navigation
                // happens after the ad flow ends rather than on the click itself.
                HakiSdk.getPlacement("scDrawSketch_GoToCategory_Sketch")
                    .tracking().interstitial()
                    .showInterstitial(f.requireActivity(), onFinish = OpenImageListAction(f))

            }
            6 -> {
                // Same pattern: the image picker opens only once the interstitial finishes.
                HakiSdk.getPlacement("scDrawSketch_Import_CLICK")
                    .tracking().interstitial().showInterstitial(f.requireActivity(), onFinish = OpenPickImageAction(f))
            }
            7 -> {
                // Any exception here is printed and sent to the crash reporter instead of crashing
                // the click. This includes a ClassCastException when the context is not a
                // HiltContextWrapper, or a navigation failure.
                try {
                    HakiSdk.getPlacement("scDrawSketch_Help_CLICK").tracking()
                    AnalyticsLogger.logImageClick(f.drawSketchVM.selectedImageFlow.value, "Tutorial")
                    // Skipping a detached fragment keeps requireActivity from throwing.
                    if (f.isAdded) {
                        // Comparing with == true means a null preference counts as false, so the
                        // default dialog is shown when the flag is unset.
                        if (AppPreferences.isGuidelineVideo == true) {
                            f.context?.let { ctx ->
                                GuidelineDialogs.showVideoGuidelineDialog(ctx, f.requireActivity()) {
                                    f.findNavController().navigate(R.id.action_drawSketchFragment_to_videoResultFragment)
                                }
                            }
                            f.withBinding { }
                        } else {
                            f.context?.let {
                                GuidelineDialogs.showDefaultGuidelineDialog(it as HiltContextWrapper, f.requireActivity())
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashReporter.getInstance().recordException(e)
                }

            }
            8 -> {
                HakiSdk.getPlacement("scDrawSketch_LightScreen_CLICK").tracking()
                // Reads and writes the same flow, so each click inverts the current value.
                val isVisible = f.drawSketchVM.isVisible
                isVisible.value = !isVisible.value
            }
            9 -> {
                HakiSdk.getPlacement("scDrawSketch_Flash_CLICK").tracking()
                AnalyticsLogger.logImageClick(f.drawSketchVM.selectedImageFlow.value, "Flash")
                // The torch follows the new value of isPremium. If no camera is bound, the safe
                // calls skip the torch call but the flag still flips.
                val isPremium = f.drawSketchVM.isPremium
                isPremium.value = !isPremium.value
                if (isPremium.value) {
                    (f.drawSketchVM.cameraUseCase as CameraXCameraUseCase).camera?.cameraControl?.enableTorch(true)
                } else {
                    (f.drawSketchVM.cameraUseCase as CameraXCameraUseCase).camera?.cameraControl?.enableTorch(false)
                }
            }
            10 -> {
                HakiSdk.getPlacement("scDrawSketch_Lock_CLICK").tracking()
                AnalyticsLogger.logImageClick(f.drawSketchVM.selectedImageFlow.value, "Lock")
                // Each click inverts isProcessing.
                val isProcessing = f.drawSketchVM.isProcessing
                isProcessing.value = !isProcessing.value
            }
            11 -> {
                HakiSdk.getPlacement("scDrawSketch_Adjust_CLICK").tracking()

                // Adjust toggles with zoom-out, so leaving AdjustState always lands on
                // ZoomOutState, not the prior mode; for example ZoomInState, then AdjustState,
                // then ZoomOutState.
                val zoom = f.drawSketchVM.uiState
                if (zoom.value is AdjustState) {
                    val s = zoom.value
                    zoom.value = ZoomOutState(s.zoom())
                } else {
                    val s = zoom.value
                    zoom.value = AdjustState(s.zoom())
                }
            }
            12 -> {
                HakiSdk.getPlacement("scDrawSketch_Record_CLICK").tracking()
                // Same toggle for the recording mode. The analytics label is computed only after
                // the new state is written.
                val zoom = f.drawSketchVM.uiState
                if (zoom.value is RecordingState) {
                    val s = zoom.value
                    zoom.value = ZoomOutState(s.zoom())
                } else {
                    val s = zoom.value
                    zoom.value = RecordingState(s.zoom())
                }
                AnalyticsLogger.logImageClick(
                    f.drawSketchVM.selectedImageFlow.value,
                    if (f.drawSketchVM.isRecording()) "record_on" else "record_off"
                )
            }
            else -> {
                // Every id outside 0 to 12 lands here and toggles recording.
                HakiSdk.getPlacement("scDrawSketch_Record_PlayNPause").tracking()
                val vm = f.drawSketchVM
                // Toggle play/pause; pausing stops the recording and resets the timer
                val recordState = vm.recordState
                // Flips isRecording and keeps the elapsed duration.
                recordState.value = RecordState(!recordState.value.isRecording, recordState.value.duration)
                // Branches on the value just written, so true means this click started recording.
                if (recordState.value.isRecording) {
                    // The view model counts the seconds and records until the pause below.
                    vm.updateRecordState(RecordSuccessAction(f))
                } else {
                    (vm.cameraUseCase as CameraXCameraUseCase).recording?.stop()
                    recordState.value = RecordState(false, 0L)
                    // The null-safe calls make cancelling a no-op when no timer or record job was
                    // started.
                    vm.timerJob?.cancel()
                    vm.recordJob?.cancel()
                }
            }
        }
    }
}
