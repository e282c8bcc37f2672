/*
 * Builds a native ad view for one category row and stores it in the view model's category state,
 * so the category at that index carries the ad view.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.core.content.ContextCompat
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.inline.NativeTemplate

class TotalFragmentNativeAdLoader(
    private val receiver: TotalFragment,
) : Function2<ViewAdModel, Int, Unit> {

    override fun invoke(model: ViewAdModel, index: Int) {
        run {
            val placement = HakiSdk.getPlacement("scHome_INLINE_ListCategory").native()

            val view = placement.getView(
                receiver.requireActivity(),
                NativeTemplate.BIG1.apply {
                    layoutBorderColor = ContextCompat.getColor(receiver.requireActivity(), R.color.background_ads)
                    adAttributionColor = ContextCompat.getColor(receiver.requireActivity(), R.color.yellow)
                    buttonColor = ContextCompat.getColor(receiver.requireActivity(), R.color.primary_ads)
                    buttonRadius = 50
                    layoutRadius = 10
                    layoutBackgroundColor = ContextCompat.getColor(receiver.requireActivity(), R.color.white_ads)
                    layoutPadding = 16
                }
            )

            val viewModel = receiver.totalVM
            // A copy holding the new view is made, leaving the passed model unchanged.
            val newModel = model.copy(view = view)
            println("Update modelad  $newModel $index")
            viewModel.categoryState.apply {
                val current = value
                // Rebuilds the list, swapping in the ad only at index; e.g. with three categories
                // and index 1, items 0 and 2 stay as they were.
                val newList = current.categories.mapIndexed { i, m ->
                    if (i == index) m.copy(ad = newModel) else m
                }
                println("Update modelad2  ${newList[index]}")

                // Setting value replaces the whole state with a copy whose categories are the new
                // list.
                value = value.copy(categories = newList)
            }
        }
    }

}
