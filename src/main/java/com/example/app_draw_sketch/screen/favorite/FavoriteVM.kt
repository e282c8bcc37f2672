/*
 * Keeps two observable image lists, favorites and images whose progress is DRAWING, fed from
 * repository flows and updated in memory when a favorite changes. initData starts collectors that
 * copy each successful result into the private state flows. changeFavoriteState updates both lists
 * first, then persists the change, logs it and calls initData again. updateCountImage sends a
 * counter update only for images that are not local.
 */
package com.example.app_draw_sketch.screen.favorite

import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import dataresult.DataResultSuccess
import analytics.AnalyticsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FavoriteVM(
    val drawRepository: DrawRepository,
    val localRepository: LocalRepositoryImpl,
    remoteRepository: RemoteRepositoryImpl
) : AbstractViewModel() {
    private val favoriteImages: MutableStateFlow<List<ImageModel>> = MutableStateFlow(emptyList())
    val favoriteImagesFlow: StateFlow<List<ImageModel>> = favoriteImages.asStateFlow()


    private val drawingImage: MutableStateFlow<List<ImageModel>> = MutableStateFlow(emptyList())
    val drawingImagesFlow: StateFlow<List<ImageModel>> = drawingImage.asStateFlow()
    /**
     * Each call launches two more collectors that run until the ViewModel is cleared; results
     * other than DataResultSuccess leave the current list unchanged.
     */
    fun initData()
    {
        viewModelScope.launch {
            drawRepository.getImageByProgress(FilterProgressState.DRAWING)
                .collectLatest { result ->
                    if (result is DataResultSuccess) {
                        drawingImage.value = result.data
                    }
                }
        }
        viewModelScope.launch {
            localRepository.getImageFavorite().collectLatest { result ->
                if (result is DataResultSuccess) {
                    favoriteImages.value = result.data
                }
            }
        }
    }

    fun changeFavoriteState(currentImageModel: ImageModel)
    {
        viewModelScope.launch {
            // A null isFavorite counts as false, so the first toggle sets it to true.
            val newFavoriteState = !(currentImageModel.isFavorite ?: false)
            // copy() gives a new lastModify (it is declared in the class body), so each copy keeps
            // the original's.
            fun ImageModel.toggled() = copy(isFavorite = newFavoriteState).also { it.lastModify = lastModify }
            val updatedImageModel = currentImageModel.toggled()
            // Matches by imageName, so every entry with that name in either list gets the same new
            // state, even if its own flag differed.
            val newFavoriteList = favoriteImages.value.map { if (it.imageName==currentImageModel.imageName) it.toggled() else it }
            favoriteImages.emit(newFavoriteList)

            val newDrawingList = drawingImage.value.map { if (it.imageName==currentImageModel.imageName) it.toggled() else it }
            drawingImage.emit(newDrawingList)


            // Persisting after the emits lets the UI show the change before the repository write
            // finishes.
            localRepository.updateImage(updatedImageModel)
            AnalyticsLogger.logFavorite(updatedImageModel)
            initData()
        }

    }
    fun updateCountImage(currentImageModel: ImageModel)
    {
        viewModelScope.launch {
            // Only remote images have a server-side counter
            if(!currentImageModel.isImageLocal) {
                // A null id is sent as 0.
                drawRepository.updateCountImage(currentImageModel.id ?: 0)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
