/*
 * Handles a favorite tap: logs a tracking event for the image, then asks the view model to change
 * its favorite state.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.data.model.ImageModel
import dev.norletor.haki.HakiSdk
import kotlinx.coroutines.launch

class TotalFragmentFavoriteHandler(
    private val fragment: TotalFragment,
) : Function1<ImageModel, Unit> {

    override fun invoke(model: ImageModel) {
        HakiSdk.getPlacement("scHome_Favorite_CLICK")
            .tracking(TotalFragmentFavoriteTracking(model))

        with(fragment.totalVM) {
            // Launched on the view model's scope, so the change follows the view model's lifetime,
            // not the fragment's.
            viewModelScope.launch {
                changeFavoriteState(model)
            }
        }
    }

}
