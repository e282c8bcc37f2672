/*
 * Loads every image from the repository, shuffles it, appends recommended albums and puts one ad
 * entry in front, then publishes the list through a state flow. It also holds the wall's view
 * mode, flips favourites and bumps view counts through the same repository. The mutable flows are
 * public, so other classes write them directly while observers read the read-only views.
 */
package com.example.app_draw_sketch.screen.explore

import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import com.example.app_draw_sketch.screen.listimage.ViewMode
import analytics.CrashReporter
import dataresult.DataResultSuccess
import analytics.AnalyticsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExploreVM(
    val drawRepository: DrawRepository,
    localRepository: LocalRepositoryImpl,
    remoteRepository: RemoteRepositoryImpl
) : AbstractViewModel() {
    /**
     * Typed Any? because the list mixes the ad entry with repository items, so ImageModel entries
     * must be reached with filterIsInstance.
     */
    val mutableImages = MutableStateFlow<List<Any?>>(emptyList())
    val images: StateFlow<List<Any?>> = mutableImages.asStateFlow()

    val mutableViewMode = MutableStateFlow(ViewMode.STAGGERED_3)
    val viewMode: StateFlow<ViewMode> = mutableViewMode.asStateFlow()
    /**
     * Each successful emission of getAllImage triggers a fresh shuffle and rebuild, and other
     * results are ignored. A null data value or any exception while preparing the list goes to
     * CrashReporter, and the collector keeps running.
     */
    fun fetchData() {
        viewModelScope.launch {
            val flowResult = drawRepository.getAllImage()
            flowResult.collect { dataResult ->
                if (dataResult is DataResultSuccess) {
                    try {
                        val images = dataResult.data!!.toMutableList()
                        images.shuffle()
                        getDataFromImageAndAlbum(images)
                    } catch (ex: Exception) {
                        CrashReporter.getInstance().recordException(ex)
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /** Switches the wall between its three- and two-column staggered layouts. */
    fun toggleViewMode() {
        // Any mode other than STAGGERED_3 becomes STAGGERED_3, whereas the click listener leaves
        // such modes unchanged.
        mutableViewMode.value = if (mutableViewMode.value == ViewMode.STAGGERED_3) ViewMode.STAGGERED_2 else ViewMode.STAGGERED_3
    }

    /**
     * Flips the given model, then copies the flag onto the entry in the current list with the same
     * id, so that entry matches even if it is a different object. isFavorite must be non-null
     * here.
     */
    fun changeFavoriteState(imageDraw: ImageModel) {
        viewModelScope.launch {
            imageDraw.isFavorite = !imageDraw.isFavorite!!
            AnalyticsLogger.logFavorite(imageDraw)
            images.value.filterIsInstance<ImageModel>().firstOrNull { it.id == imageDraw.id }?.isFavorite =
                imageDraw.isFavorite
            drawRepository.updateImage(imageDraw)
        }
    }

    /**
     * Counts only images whose isImageLocal is exactly false, so null is skipped, and a null id is
     * sent as 0.
     */
    fun updateCountImage(imageDraw: ImageModel) {
        viewModelScope.launch {
            imageDraw.apply {
                if (isImageLocal == false) {
                    drawRepository.updateCountImage(id ?: 0)
                }
            }
        }
    }

    /**
     * Replaces the whole list instead of appending, so each fetch overwrites the previous wall and
     * index 0 always holds the ad entry.
     */
    private fun getDataFromImageAndAlbum(images: List<ImageModel>) {
        viewModelScope.launch {
            // A single ad slot is placed in front of the loaded images
            mutableImages.value =
                listOf(ViewAdModel()) + drawRepository.getImageWithAppendRecommendAlbum(
                    images
                )
        }
    }
}
