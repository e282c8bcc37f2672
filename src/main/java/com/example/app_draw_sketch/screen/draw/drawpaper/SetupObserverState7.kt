/*
 * Restyles the toolbar for each download state. Each branch sets the adjust panel, the two image
 * rows and the filter and more icons, and the two labels are recoloured afterwards. AdjustState
 * alone opens the adjust panel and pushes its amount to the slider, the image alpha and the
 * percent text. ZoomInState selects the more icon.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import android.view.View
import androidx.core.content.ContextCompat
import com.ardrawing.sketch.anime.paint.R
import drawstate.AdjustState
import drawstate.RecordingState
import drawstate.ZoomInState
import kotlinx.coroutines.flow.collectLatest

suspend fun DrawPaperFragment.setupObserverState7() {

    viewModel.download.collectLatest { state ->
        binding?.apply {
            // These local aliases name the bound views by the role this function gives them, since
            // the binding's own ids differ.
            val llAdjust = llCustomConfig
            val ivFilter = ivCustom
            val ivMore = ivMoreImage
            val tvAdjustValue = tvOpacity
            val tvFilterLabel = tvCustom
            val tvMoreLabel = tvMore
            when (state) {
                is RecordingState -> {
                    llAdjust.visibility = View.GONE
                    llMoreImage.visibility = View.GONE
                    llChooseImageGallery.visibility = View.GONE
                    ivFilter.setImageResource(R.drawable.ic_filter_raw)
                    ivMore.setImageResource(R.drawable.ic_more_image)
                }
                is ZoomInState -> {
                    llAdjust.visibility = View.GONE
                    // Under ZoomInState the two rows are exclusive: a local image shows the
                    // gallery row, and any other image shows the more-image row.
                    llMoreImage.visibility =
                        if (viewModel.imageModelFlow.value.isImageLocal) View.GONE else View.VISIBLE
                    llChooseImageGallery.visibility =
                        if (viewModel.imageModelFlow.value.isImageLocal) View.VISIBLE else View.GONE
                    ivFilter.setImageResource(R.drawable.ic_filter_raw)
                    ivMore.setImageResource(R.drawable.ic_more_image_selected)
                }

                is AdjustState -> {
                    // One amount drives the slider, the image opacity and the label, so all three
                    // agree each time an AdjustState arrives.
                    slOpacity.value = state.amount()
                    ivImage.alpha = state.amount()
                    // The amount is scaled to a whole percent, e.g. 0.456 gives 45.6, formatted as
                    // "46%".
                    tvAdjustValue.text = "${String.format("%.0f", state.amount() * 100)}%"

                    llAdjust.visibility = View.VISIBLE
                    llMoreImage.visibility = View.GONE
                    llChooseImageGallery.visibility = View.GONE
                    ivFilter.setImageResource(R.drawable.ic_filter_select_raw)
                    ivMore.setImageResource(R.drawable.ic_more_image)
                }

                else -> {
                    llAdjust.visibility = View.GONE
                    llAdjust.visibility = View.GONE
                    llMoreImage.visibility = View.GONE
                    llChooseImageGallery.visibility = View.GONE
                    ivFilter.setImageResource(R.drawable.ic_filter_raw)
                    ivMore.setImageResource(R.drawable.ic_more_image)
                }
            }
            // The label colours are set after the when for every state, so only the active tool's
            // label turns black and the other returns to the hint colour.
            tvFilterLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (state is AdjustState) R.color.black else R.color.color_text_hint
                )
            )
            tvMoreLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (state is ZoomInState) R.color.black else R.color.color_text_hint
                )
            )
        }
    }
}
