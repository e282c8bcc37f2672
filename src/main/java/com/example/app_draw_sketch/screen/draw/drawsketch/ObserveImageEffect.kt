/*
 * Maps each UI state to which option panel is visible and which toolbar item looks selected.
 * RecordingState shows the camera panel, AdjustState shows the custom panel and syncs opacity, and
 * ZoomInState shows either the remote or the local image panel. Any other state hides all four
 * panels. After that branch, the three toolbar labels are recolored so that only the active one is
 * black.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.view.View
import androidx.core.content.ContextCompat
import com.ardrawing.sketch.anime.paint.R
import drawstate.AdjustState
import drawstate.RecordingState
import drawstate.ZoomInState
import kotlinx.coroutines.flow.collectLatest

suspend fun DrawSketchFragment.observeImageEffect(){
    drawSketchVM.uiStateFlow.collectLatest {
        withBinding {
            val adjustPanel = llCustomConfig
            val recordingPanel = llCameraConfig
            val remotePanel = llMoreImage
            val localPanel = llChooseImageGallery
            val filterImage = ivCustom
            val videoImage = ivCamera
            val moreImage = ivMoreImage
            // Both flags are computed once here because they are needed again after the branch,
            // when the label colors are picked.
            val isRecording = it is RecordingState
            val isAdjust = it is AdjustState

            if (isRecording) {
                adjustPanel.visibility = View.GONE
                recordingPanel.visibility = View.VISIBLE
                remotePanel.visibility = View.GONE
                localPanel.visibility = View.GONE
                filterImage.setImageResource(R.drawable.ic_filter_raw)
                videoImage.setImageResource(R.drawable.ic_video_selected)
                moreImage.setImageResource(R.drawable.ic_more_image)
            } else if(it is AdjustState) {
                // Slider, image alpha and label all follow the state's opacity. View alpha runs
                // from 0 (transparent) to 1 (opaque), and the label shows the same value times
                // 100. For example, 0.456 becomes 45.6, which formats as "46%".
                slOpacity.setValue(it.opacity())
                ivImage.alpha = it.opacity()
                tvOpacity.text = "${String.format("%.0f", it.opacity() * 100)}%"
                adjustPanel.visibility = View.VISIBLE
                recordingPanel.visibility = View.GONE
                remotePanel.visibility = View.GONE
                localPanel.visibility = View.GONE
                filterImage.setImageResource(R.drawable.ic_filter_select_raw)
                videoImage.setImageResource(R.drawable.ic_video)
                moreImage.setImageResource(R.drawable.ic_more_image)
            } else if(it is ZoomInState) {
                adjustPanel.visibility = View.GONE
                recordingPanel.visibility = View.GONE
                // Remote images and local images show different option panels
                remotePanel.visibility = if (drawSketchVM.selectedImageFlow.value.isImageLocal) View.GONE else View.VISIBLE
                // Uses the same isImageLocal test as the line above, inverted, so exactly one of
                // the two image panels is visible.
                localPanel.visibility = if (drawSketchVM.selectedImageFlow.value.isImageLocal) View.VISIBLE else View.GONE
                filterImage.setImageResource(R.drawable.ic_filter_raw)
                videoImage.setImageResource(R.drawable.ic_video)
                moreImage.setImageResource(R.drawable.ic_more_image_selected)
            } else {
                recordingPanel.visibility = View.GONE
                adjustPanel.visibility = View.GONE

                adjustPanel.visibility = View.GONE
                remotePanel.visibility = View.GONE
                localPanel.visibility = View.GONE
                filterImage.setImageResource(R.drawable.ic_filter_raw)
                videoImage.setImageResource(R.drawable.ic_video)
                moreImage.setImageResource(R.drawable.ic_more_image)
            }

            // Labels are colored outside the branches: black for the active item, hint color
            // otherwise.
            tvCustom.setTextColor(
                ContextCompat.getColor(
                    requireContext(), if (isAdjust) R.color.black else R.color.color_text_hint
                )
            )
            tvCamera.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isRecording) R.color.black else R.color.color_text_hint
                )
            )
            tvMore.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (it is ZoomInState) R.color.black else R.color.color_text_hint
                )
            )

        }
    }
}
