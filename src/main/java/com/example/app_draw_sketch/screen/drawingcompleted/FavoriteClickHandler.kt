package com.example.app_draw_sketch.screen.drawingcompleted

import com.example.app_draw_sketch.data.model.ImageModel

/**
 * Handle favorite toggle click by delegating to the view model,
 * which updates the favorite state in its viewModelScope.
 */
class FavoriteClickHandler(private val fragment: DrawingCompletedFragment) : (ImageModel) -> Unit {
    /** Invoke favorite toggling for the given image model. */
    override fun invoke(model: ImageModel) {
        // The fragment only forwards the tap. The view model owns the favorite state change.
        fragment.viewModel.changeFavoriteState(model)
    }
}
