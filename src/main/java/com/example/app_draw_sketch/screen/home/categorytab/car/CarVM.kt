/*
 * Loads the albums and images for repository album id 20 and exposes them as read-only StateFlows,
 * together with a loading flag. fetchAlbum collects the repository flow in viewModelScope and
 * publishes successful results. changeFavoriteState flips an image's favorite flag, copies the new
 * value into matching images in the current list, logs the change and saves it.
 */
package com.example.app_draw_sketch.screen.home.categorytab.car

import analytics.CrashReporter
import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import analytics.AnalyticsLogger
import dataresult.DataResultSuccess

class CarVM constructor(val repository: DrawRepository) : AbstractViewModel() {

    private val mutableAlbums = MutableStateFlow<List<AlbumWithImages>>(emptyList())
    val albums = mutableAlbums.asStateFlow()

    /**
     * The flag starts true and stays true until the first emission arrives. It is public, so other
     * code can set it as well.
     */
    val mutableLoading = MutableStateFlow(true)
    val loading = mutableLoading.asStateFlow()

    fun fetchAlbum() {
        viewModelScope.launch {
            try {
                // On every emission, including failures, loading is cleared. A result that is not
                // a success leaves the previous albums in place.
                repository.getAllAlbumById(20L).collect { result ->
                    if (result is DataResultSuccess) {
                        mutableAlbums.value = result.data
                    }
                    mutableLoading.value = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If an exception occurs before the first emission, it is reported here and
                // loading stays true.
                CrashReporter.getInstance().recordException(e)
            }
        }
    }

    fun changeFavoriteState(model: ImageModel) {
        viewModelScope.launch {
            // isFavorite must be non-null. For example, true becomes false.
            model.isFavorite = model.isFavorite!!.not()
            // Only the image objects inside the list are changed. The list value itself is never
            // replaced, so albums emits nothing for this change.
            mutableAlbums.value.forEach { album ->
                album.images.find { it.id == model.id }?.isFavorite = model.isFavorite
            }
            AnalyticsLogger.logFavorite(model)
            repository.updateImage(model)
        }
    }

}
